/*
 * Holds one buddy's identity (name and uuid), a premium flag, skin and cape URLs, and texture ids.
 * A nested Serializer converts it to and from a JsonObject. Name and uuid are fixed at
 * construction, and the model fields change together through setModel. In JSON, premium is stored
 * as a tier number, and texture ids are written only when set.
 */
package buddy.data;

import buddy.BuddyMod;

import com.google.gson.JsonObject;

import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class BuddyData {
    public static final class_2960 DEFAULT_SKIN = class_2960.method_60656("textures/entity/player/wide/steve.png");
    private final String name;
    private final String uuid;

    private boolean premium;
    private String skinURL;
    private class_2960 skinTexture;
    private boolean slimSkin;

    @Nullable
    private String capeURL;
    @Nullable
    private class_2960 capeTexture;

    /**
     * Textures are not taken here; they stay null until setModel or fromJson sets them.
     */
    public BuddyData(String name, String uuid, boolean premium, String skinURL, boolean slimSkin, @Nullable String capeURL) {
        this.name = name;
        this.uuid = uuid;
        this.premium = premium;
        this.skinURL = skinURL;
        this.slimSkin = slimSkin;
        this.capeURL = capeURL;
    }

    public void overridePremium(boolean premium) {
        this.premium = premium;
    }

    /**
     * Replaces all five model fields at once, so passing null clears the cape URL and texture.
     */
    public void setModel(String skinURL, class_2960 skinTexture,
                         boolean slimSkin, @Nullable String capeURL, @Nullable class_2960 capeTexture) {
        this.skinURL = skinURL;
        this.skinTexture = skinTexture;
        this.slimSkin = slimSkin;
        this.capeURL = capeURL;
        this.capeTexture = capeTexture;
    }

    public String getName() {
        return this.name;
    }

    public String getUUID() {
        return this.uuid;
    }

    public boolean isPremium() {
        return this.premium;
    }

    public boolean isSlimSkin() {
        return this.slimSkin;
    }

    public String getSkinURL() {
        return this.skinURL;
    }

    public class_2960 getSkinTexture() {
        // A null texture reads as DEFAULT_SKIN, so callers never get null here.
        return this.skinTexture == null ? DEFAULT_SKIN : this.skinTexture;
    }

    @Nullable
    public String getCapeURL() {
        return this.capeURL;
    }

    @Nullable
    public class_2960 getCapeTexture() {
        return this.capeTexture;
    }

    public static class Serializer {
        public static JsonObject toJson(BuddyData buddyData) {
            JsonObject dataJson = new JsonObject();
            dataJson.addProperty("name", buddyData.getName());
            dataJson.addProperty("uuid", buddyData.getUUID());
            // Premium becomes tier 2, otherwise tier 1; fromJson treats any tier above 1 as
            // premium.
            dataJson.addProperty("tier", buddyData.isPremium() ? 2 : 1);
            dataJson.addProperty("skin", buddyData.getSkinURL());
            dataJson.addProperty("slim", buddyData.isSlimSkin());
            // A null cape URL is stored as JSON null, which fromJson accepts.
            dataJson.addProperty("cape", buddyData.getCapeURL());
            // Reference comparison against the constant the getter returns for a null texture, so
            // an unset skin writes no skinLocation.
            if (buddyData.getSkinTexture() != BuddyData.DEFAULT_SKIN) {
                dataJson.addProperty("skinLocation", buddyData.getSkinTexture().method_12832());
            }
            if (buddyData.getCapeTexture() != null) {
                dataJson.addProperty("capeLocation", buddyData.getCapeTexture().method_12832());
            }
            return dataJson;
        }

        public static BuddyData fromJson(JsonObject dataJson) {
            // name, uuid and skin must be present and non-null; tier, slim and cape need only be
            // present, so cape may be JSON null.
            if (!dataJson.has("name") || dataJson.get("name").isJsonNull() ||
                    !dataJson.has("uuid") || dataJson.get("uuid").isJsonNull() ||
                    !dataJson.has("tier") ||
                    !dataJson.has("skin") || dataJson.get("skin").isJsonNull() ||
                    !dataJson.has("slim") ||
                    !dataJson.has("cape")) {
                throw new IllegalArgumentException("Provided Json Object cannot be turned into buddy data");
            }

            BuddyData data = new BuddyData(
                    dataJson.get("name").getAsString(),
                    dataJson.get("uuid").getAsString(),
                    dataJson.get("tier").getAsInt() > 1,
                    dataJson.get("skin").getAsString(),
                    dataJson.get("slim").getAsBoolean(),
                    dataJson.get("cape").isJsonNull() ? null : dataJson.get("cape").getAsString()
            );

            // The cape location is read only alongside a skin location; a capeLocation without a
            // skinLocation is ignored.
            if (dataJson.has("skinLocation")) {
                // The stored string is combined with BuddyMod.MODID as the first argument.
                class_2960 skinLocation = class_2960.method_60655(BuddyMod.MODID, dataJson.get("skinLocation").getAsString());
                class_2960 capeLocation = null;
                if (dataJson.has("capeLocation")) {
                    capeLocation = class_2960.method_60655(BuddyMod.MODID, dataJson.get("capeLocation").getAsString());
                }
                // Keeps the URLs and slim flag just read, changing only the textures.
                data.setModel(data.skinURL, skinLocation, data.slimSkin, data.capeURL, capeLocation);
            }
            return data;
        }
    }
}
