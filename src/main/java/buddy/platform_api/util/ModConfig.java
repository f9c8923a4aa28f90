package buddy.platform_api.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2540;
import net.minecraft.class_3518;
import net.minecraft.class_3532;
import net.minecraft.class_3542;

import org.slf4j.Logger;

/**
 * Config class that handles JSON config files for mods.
 */
public class ModConfig {
  /**
   * Pretty printing applies both to the config file and to the string built by
   * valuesToPacketByteBuf.
   */
  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
  private static final Logger CONFIG_LOGGER = LogUtils.getLogger();

  private final String modid;
  private final List<ConfigValue<?>> configValues;
  private final boolean clientConfig;
  /**
   * Set only by init on a matching distribution; save throws while this is still null.
   */
  private Path configPath;

  /**
   * @param modid        modid of the mod this config is for
   * @param configValues list of config values to register
   * @param clientConfig true if client-side, false if server-side. Checking for client-side and server-side is done by making sure a certain config is running on the correct distribution
   */
  private ModConfig(String modid, List<ConfigValue<?>> configValues, boolean clientConfig) {
	this.modid = modid;
	this.configValues = configValues;
	this.clientConfig = clientConfig;
  }

  /**
   * Creates the JSON config file from the registered config values if it doesn't exist, otherwise loads the values from it.
   *
   * @param configPath path to expected directory
   * @param dist       current user's distribution. This is to identify whether the config has the right distribution. clientConfig configs must use CLIENT dist.
   */
  public void init(Path configPath, Distribution dist) {
	// A config whose side does not match dist is skipped entirely, so configPath stays null and no
	// file is touched.
	if ((dist.isClient() && !this.clientConfig) || (dist.isServer() && this.clientConfig)) {
	  return;
	}
	this.configPath = configPath;
	// The file name joins modid, side and suffix; for example, modid "foo" on the client gives
	// foo-client-config.json.
	File configFile = configPath.resolve(this.modid + (this.clientConfig ? "-client" : "-server") + "-config.json").toFile();

	CONFIG_LOGGER.info("Config initialization for mod: " + this.modid + ", from file: " + configFile.toString() + ", client config: " + this.clientConfig);

	// A missing file is written from the current values, which are the defaults unless set was
	// called before init.
	if (!configFile.exists()) {
	  createConfigFile(configFile);
	} else {
	  loadConfigValues(configFile);
	}
  }

  /**
   * Saves all config values to the mod's folder, inside a JSON file.
   *
   * @param dist current user's distribution. This is to identify whether the config has the right distribution. clientConfig configs must use CLIENT dist.
   */
  public void save(Distribution dist) {
	// A mismatched side returns before the null check, so save on the wrong side never throws.
	if ((dist.isClient() && !this.clientConfig) || (dist.isServer() && this.clientConfig)) {
	  return;
	}
	if (this.configPath == null) {
	  throw new IllegalStateException("Config was not initialized for mod: " + this.modid + ", client config: " + this.clientConfig);
	}
	File configFile = this.configPath.resolve(this.modid + (this.clientConfig ? "-client" : "-server") + "-config.json").toFile();
	CONFIG_LOGGER.info("Saving config for mod: " + this.modid + ", to file: " + configFile.toString() + ", client config: " + this.clientConfig);

	if (!configFile.exists()) {
	  createConfigFile(configFile);
	} else {
	  // Deleting first means the file is rewritten entirely from the registered values, and keys
	  // that are not registered are dropped.
	  configFile.delete();
	  createConfigFile(configFile);
	}
  }

  @SuppressWarnings("ResultOfMethodCallIgnored")
  private void createConfigFile(File configFile) {
	try {
	  // Creates missing directories so that a first run can write into a fresh config folder.
	  Files.createDirectories(this.configPath);
	  configFile.createNewFile();

	  JsonObject json = new JsonObject();
	  // Keys follow the order in which values were added to the builder; with duplicate names the
	  // later value replaces the earlier one.
	  for (ConfigValue<?> value : this.configValues) {
		json.add(value.getName(), value.getJson());
	  }

	  try (final FileWriter writer = new FileWriter(configFile)) {
		GSON.toJson(json, writer);
	  }
	} catch (IOException ex) {
	  // Write failures are only logged, and the in-memory values stay as they are.
	  CONFIG_LOGGER.error("Failed to write config JSON file for mod: " + this.modid + " and side: " + (this.clientConfig ? "client" : "server") + ", Exception: ", ex);
	}
  }

  private void loadConfigValues(File configFile) {
	try (final FileReader reader = new FileReader(configFile)) {
	  final JsonObject json = class_3518.method_15255(reader);

	  for (ConfigValue<?> value : this.configValues) {
		// Keys missing from the file leave that value unchanged, so newly added options keep their
		// defaults.
		if (json.has(value.getName())) {
		  value.readJson(json.get(value.getName()));
		}
	  }
	} catch (IOException | RuntimeException ex) {
	  // A failed read or a file that is not valid JSON of the right types is only logged, and init
	  // still returns normally.
	  CONFIG_LOGGER.error("Failed to load config JSON file for mod: " + this.modid + " and side: " + (this.clientConfig ? "client" : "server") + ", Exception: ", ex);
	}
  }

  /**
   * Returns all registered config values
   *
   * @return List of ConfigValue
   */
  public List<ConfigValue<?>> getConfigValues() {
	return this.configValues;
  }

  /**
   * Serializes the given values as one JSON string keyed by name, the same shape that
   * writeToValues parses.
   */
  public static void valuesToPacketByteBuf(class_2540 buf, List<ConfigValue<?>> values) {
	JsonObject json = new JsonObject();
	for (ConfigValue<?> value : values) {
	  json.add(value.getName(), value.getJson());
	}

	buf.method_10814(GSON.toJson(json));
  }

  /**
   * Every name in values must be a key in jsonString. Unlike loading from a file there is no has check,
   * so a missing key reaches readJson as null.
   */
  public static void writeToValues(String jsonString, List<ConfigValue<?>> values) {
	JsonObject json = class_3518.method_15285(jsonString);
	for (ConfigValue<?> value : values) {
	  value.readJson(json.get(value.getName()));
	}
  }

  /**
   * Builder.of is the only way to get a builder, since the constructor is private.
   */
  public static class Builder {
	private String id = "";
	private boolean clientConfig = false;
	/**
	 * This list is handed to the built ModConfig without copying, so values added after build also
	 * appear in that config.
	 */
	private List<ConfigValue<?>> values = new ArrayList<>();

	private Builder() {
	}

	public static Builder of(String modid, boolean clientConfig) {
	  Builder builder = new Builder();
	  builder.id = modid;
	  builder.clientConfig = clientConfig;
	  return builder;
	}

	/**
	 * Takes a ConfigValue instance and adds it to the builder.
	 * Order IS important to the generation of the JSON file.
	 *
	 * @param value the ConfigValue instance to add
	 * @return the builder
	 */
	public Builder addValue(ConfigValue<?> value) {
	  // Appended in call order, which becomes the key order in the written JSON.
	  this.values.add(value);
	  return this;
	}

	public ModConfig build() {
	  return new ModConfig(this.id, this.values, this.clientConfig);
	}
  }

  /**
   * The ConfigValue class is the base class for Config Values used by a ModConfig class
   *
   */
  public static abstract class ConfigValue<T> implements Supplier<T> {
	protected final T defaultValue;
	protected T value;
	protected final String name;

	/**
	 * Private, so only classes nested in ModConfig can extend ConfigValue.
	 */
	private ConfigValue(T defaultValue, String name) {
	  this.defaultValue = defaultValue;
	  this.value = this.defaultValue;
	  this.name = name;
	}

	public void set(T value) {
	  this.value = value;
	}

	public T get() {
	  // A null value falls back to the default.
	  return this.value != null ? this.value : this.defaultValue;
	}

	public T getDefault() {
	  return this.defaultValue;
	}

	public String getName() {
	  return this.name;
	}

	public abstract JsonElement getJson();

	public abstract void readJson(JsonElement value);
  }

  public static class IntValue extends ConfigValue<Integer> {
	protected final int minValue;
	protected final int maxValue;

	public IntValue(int defaultValue, int minValue, int maxValue, String name) {
	  super(defaultValue, name);
	  this.minValue = minValue;
	  this.maxValue = maxValue;

	  // Checked after super, so the default must lie within [minValue, maxValue]; for example,
	  // default 5 with bounds 0..3 throws.
	  if (defaultValue > maxValue || defaultValue < minValue || minValue > maxValue) {
		throw new IllegalArgumentException("Value bounds are arbitrary for Config Value \"" + name + "\"");
	  }
	}

	public void set(Integer value) {
	  this.value = class_3532.method_15340(value, this.minValue, this.maxValue);
	}

	public JsonElement getJson() {
	  return new JsonPrimitive(this.value);
	}

	public void readJson(JsonElement value) {
	  this.set(value.getAsInt());
	}
  }

  public static class DoubleValue extends ConfigValue<Double> {
	protected final double minValue;
	protected final double maxValue;

	public DoubleValue(double defaultValue, double minValue, double maxValue, String name) {
	  super(defaultValue, name);
	  this.minValue = minValue;
	  this.maxValue = maxValue;

	  // Same rule as IntValue: default 0.5 with bounds 1.0..2.0 throws.
	  if (defaultValue > maxValue || defaultValue < minValue || minValue > maxValue) {
		throw new IllegalArgumentException("Value bounds are arbitrary for Config Value \"" + name + "\"");
	  }
	}

	public void set(Double value) {
	  this.value = class_3532.method_15350(value, this.minValue, this.maxValue);
	}

	public JsonElement getJson() {
	  return new JsonPrimitive(this.value);
	}

	public void readJson(JsonElement value) {
	  this.set(value.getAsDouble());
	}
  }

  public static class BooleanValue extends ConfigValue<Boolean> {
	public BooleanValue(boolean defaultValue, String name) {
	  super(defaultValue, name);
	}

	public JsonElement getJson() {
	  return new JsonPrimitive(this.value);
	}

	public void readJson(JsonElement value) {
	  this.value = value.getAsBoolean();
	}
  }

  public static class StringValue extends ConfigValue<String> {
	public StringValue(String defaultValue, String name) {
	  super(defaultValue, name);
	}

	public JsonElement getJson() {
	  return new JsonPrimitive(this.value);
	}

	public void readJson(JsonElement value) {
	  this.value = value.getAsString();
	}
  }

  /**
   * Constants are written and looked up by their toString, so each constant needs a distinct
   * toString for names to round-trip.
   */
  public static class EnumValue<T extends Enum<T> & class_3542> extends ConfigValue<T> {
	/**
	 * The enum values that can be looked up by name.
	 */
	protected T[] values;

	public EnumValue(T defaultValue, String name, T[] values) {
	  super(defaultValue, name);
	  // The array is kept as given, and getValueByName only finds constants present in it.
	  this.values = values;
	}

	/**
	 * Returns the name of a selected value in the enum.
	 *
	 * @return String name of value
	 */
	public String getNameOfValue() {
	  // Uses get, so a null value reports the default's name.
	  return this.get().toString();
	}

	/**
	 * Returns an enum value by its name, or the default value if none matches
	 *
	 * @param name name of the enum value
	 * @return the enum value associated to {@code name}
	 */
	public T getValueByName(String name) {
	  for (T value : this.values) {
		if (value.toString().equals(name)) {
		  return value;
		}
	  }
	  // Unknown names, such as a misspelled entry in the file, fall back to the default instead of
	  // throwing.
	  return this.defaultValue;
	}

	public JsonElement getJson() {
	  return new JsonPrimitive(this.value.toString());
	}

	public void readJson(JsonElement value) {
	  this.value = this.getValueByName(value.getAsString());
	}
  }
}
