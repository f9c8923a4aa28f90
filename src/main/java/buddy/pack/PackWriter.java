/*
 * Writes files into one pack folder on behalf of the generators and the manager. Each write first
 * creates any missing directories. IOExceptions are logged rather than thrown, so a caller gets no
 * signal that a write failed. Most methods resolve relativePath against the pack root, but
 * writeImage resolves it against the assets folder, and writeSound always targets the sounds
 * folder under that.
 */
package buddy.pack;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.JsonOps;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1011;
import net.minecraft.class_2561;
import net.minecraft.class_5455;
import net.minecraft.class_8824;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;

public class PackWriter {

    private final static Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final static Logger LOGGER = LogUtils.getLogger();

    private final PackPathManager pathManager;

    public PackWriter(PackPathManager pathManager) {
        this.pathManager = pathManager;
    }

    /**
     * relativePath is taken from the pack root, so asset files need relativeAssetsPath as a
     * prefix.
     */
    public boolean isFilePresent(Path relativePath, String fileName) {
        Path path = pathManager.packPath().resolve(relativePath);
        return path.resolve(fileName).toFile().exists();
    }

    public void deleteFileIfExists(Path relativePath, String fileName) {
        Path path = pathManager.packPath().resolve(relativePath);
        try {
            // A missing file is not an error; only other I/O failures are logged.
            Files.deleteIfExists(path.resolve(fileName));
        } catch (IOException e) {
            LOGGER.error("Failed to delete file with path [{}]", path.toString());
            LOGGER.error("Exception:", e);
        }
    }

    public void writeJson(Path relativePath, String fileName, JsonElement json) {
        Path path = pathManager.packPath().resolve(relativePath);

        try {
            // A failure here is only logged: the write below is still attempted, and it then fails
            // and logs on its own.
            Files.createDirectories(path);
        } catch (IOException e) {
            LOGGER.error("Failed to create directories to write JSON file with path [{}]", path.toString());
            LOGGER.error("Exception:", e);
        }

        // The .json extension is appended here, so fileName must not include it.
        File file = path.resolve(fileName + ".json").toFile();
        try (FileWriter writer = new FileWriter(file)) {
            GSON.toJson(json, writer);
        } catch (IOException e) {
            LOGGER.error("Failed to write JSON file with name [{}]", fileName);
            LOGGER.error("Exception:", e);
        }
    }

    public void writeBytes(Path relativePath, String fileName, String fileExtension, byte[] data) {
        Path path = pathManager.packPath().resolve(relativePath);

        try {
            Files.createDirectories(path);
        } catch (IOException e) {
            LOGGER.error("Failed to create directories to write file with path [{}]", path.toString());
            LOGGER.error("Exception:", e);
        }

        // For example, fileName "skin" with extension "png" becomes skin.png in the resolved
        // folder.
        File file = path.resolve(fileName + "." + fileExtension).toFile();
        try (FileOutputStream output = new FileOutputStream(file)) {
            output.write(data);
        } catch (IOException e) {
            LOGGER.error("Failed to write file with name [{}]", fileName + "." + fileExtension);
            LOGGER.error("Exception:", e);
        }
    }

    public void writeSound(String fileName, InputStream sound) {
        // Fixed to assets/<mod id>/sounds, with .ogg appended to the name.
        Path path = pathManager.assetsPath().resolve("sounds");

        try {
            Files.createDirectories(path);
        } catch (IOException e) {
            LOGGER.error("Failed to create directories to write sound file with path [{}]", path.toString());
            LOGGER.error("Exception:", e);
        }

        File file = path.resolve(fileName + ".ogg").toFile();
        try (FileOutputStream output = new FileOutputStream(file)) {
            // Copies the stream from its current position to the end; the stream is not closed
            // here, so the caller keeps ownership of it.
            IOUtils.copy(sound, output);
        } catch (IOException e) {
            LOGGER.error("Failed to write sound file with name [{}]", fileName);
            LOGGER.error("Exception:", e);
        }
    }

    public void writeImage(Path relativePath, String fileName, class_1011 image) {
        // Unlike writeJson and writeBytes, relativePath here is taken from the assets folder, not
        // the pack root.
        Path path = pathManager.assetsPath().resolve(relativePath);

        try {
            Files.createDirectories(path);
        } catch (IOException e) {
            LOGGER.error("Failed to create directories to write image file with path [{}]", path.toString());
            LOGGER.error("Exception:", e);
        }

        try {
            image.method_4314(path.resolve(fileName + ".png"));
        } catch (IOException e) {
            LOGGER.error("Failed to write image file with name [{}]", fileName);
            LOGGER.error("Exception:", e);
        }
    }

    /**
     * Package-private and called from the PackGenerationManager constructor, so pack.mcmeta exists
     * before any generator runs.
     */
    void writeMcMeta(int packFormat, class_2561 packName, class_2561 packDescription) {
        try {
            Files.createDirectories(pathManager.packPath());
        } catch (IOException e) {
            LOGGER.error("Failed to create directories to write pack.mcmeta file with path [{}]", pathManager.packPath().toString());
            LOGGER.error("Exception:", e);
        }

        JsonObject mcMeta = new JsonObject();
        JsonObject packData = new JsonObject();
        // Produces {"pack": {"pack_format": <format>, "description": <serialized description>}};
        // packName is used only in the failure log.
        packData.addProperty("pack_format", packFormat);
        packData.add("description", serializeComponent(packDescription));
        mcMeta.add("pack", packData);

        File file = pathManager.packPath().resolve("pack.mcmeta").toFile();
        try (FileWriter writer = new FileWriter(file)) {
            GSON.toJson(mcMeta, writer);
        } catch (IOException e) {
            LOGGER.error("Failed to write pack.mcmeta for pack [{}]", packName.getString());
            LOGGER.error("Exception:", e);
        }
    }

    /**
     * Encodes with the class_8824.field_46597 codec through JsonOps wrapped by
     * class_5455.field_40585.method_57093. An encoding error becomes a JsonParseException, which
     * is unchecked and so escapes writeMcMeta's IOException handlers.
     */
    private static JsonElement serializeComponent(class_2561 component) {
        return class_8824.field_46597
                .encodeStart(class_5455.field_40585.method_57093(JsonOps.INSTANCE), component)
                .getOrThrow(JsonParseException::new);
    }

}
