// Stand-in for Minecraft's JsonHelper (not the real class): parses a JSON object with gson.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.io.StringReader;

public class class_3518 {
    public static JsonObject method_15255(Reader reader) {
        return JsonParser.parseReader(reader).getAsJsonObject();
    }

    public static JsonObject method_15285(String json) {
        return method_15255(new StringReader(json));
    }
}
