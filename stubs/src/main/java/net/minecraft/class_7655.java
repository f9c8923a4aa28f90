// Stand-in for Minecraft's RegistryLoader (not the real class): loads the data-driven registries (damage types, processor lists, template pools) from data/<namespace>/<registry>/*.json on the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class class_7655 {

    /** A registry manager holding the damage types, processor lists and template pools of every data/ folder and jar on the classpath. */
    public static class_5455.class_6890 loadFromClasspath() {
        class_2370<class_8110> damageTypes = new class_2370<>(class_7924.field_42534);
        find(class_7655.class.getClassLoader(), "damage_type").forEach((id, json) -> class_2378.method_10230(damageTypes, id, new class_8110(
                json.get("message_id").getAsString(), scaling(json.get("scaling").getAsString()), json.get("exhaustion").getAsFloat())));
        class_2370<class_5497> processorLists = new class_2370<>(class_7924.field_41247);
        find(class_7655.class.getClassLoader(), "worldgen/processor_list").forEach((id, json) -> class_2378.method_10230(processorLists, id, new class_5497(json.getAsJsonArray("processors").asList())));
        class_2370<class_3785> templatePools = new class_2370<>(class_7924.field_41249);
        find(class_7655.class.getClassLoader(), "worldgen/template_pool").forEach((id, json) -> {
            List<Pair<class_3784, Integer>> elements = new ArrayList<>();
            for (JsonElement entry : json.getAsJsonArray("elements")) {
                JsonObject element = entry.getAsJsonObject().getAsJsonObject("element");
                class_6880<class_5497> processors = processorLists.method_46747(class_5321.method_29179(class_7924.field_41247, class_2960.method_60654(element.get("processors").getAsString())));
                elements.add(Pair.of(class_3784.method_30435(element.get("location").getAsString(), processors).apply(class_3785.class_3786.field_16687), entry.getAsJsonObject().get("weight").getAsInt()));
            }
            class_2378.method_10230(templatePools, id, new class_3785(elements));
        });
        Map<class_2960, class_2378<?>> registries = Map.of(class_7924.field_42534.method_29177(), damageTypes,
                class_7924.field_41247.method_29177(), processorLists, class_7924.field_41249.method_29177(), templatePools);
        return new class_5455.class_6890() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
                return Optional.ofNullable((class_2378<E>) registries.get(key.method_29177()));
            }
        };
    }

    private static class_8108 scaling(String name) {
        for (class_8108 scaling : class_8108.values()) {
            if (scaling.method_15434().equals(name)) {
                return scaling;
            }
        }
        throw new IllegalArgumentException("Unknown damage scaling " + name);
    }

    /** The JSON files data/<namespace>/<folder>/<path>.json by id, sorted; a later classpath entry replaces an earlier one's file. */
    private static Map<class_2960, JsonObject> find(ClassLoader loader, String folder) {
        Map<class_2960, JsonObject> found = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        try {
            Enumeration<URL> roots = loader.getResources("data/");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (!seen.add(root.toString())) {
                    continue;
                }
                if ("jar".equals(root.getProtocol())) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (JarEntry entry : jar.stream().toList()) {
                        class_2960 id = idOf(entry.getName(), folder);
                        if (id != null) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                put(found, id, in);
                            }
                        }
                    }
                } else {
                    Path data = Path.of(root.toURI());
                    try (Stream<Path> files = Files.walk(data)) {
                        for (Path file : files.filter(Files::isRegularFile).toList()) {
                            class_2960 id = idOf("data/" + data.relativize(file).toString().replace('\\', '/'), folder);
                            if (id != null) {
                                try (InputStream in = Files.newInputStream(file)) {
                                    put(found, id, in);
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static void put(Map<class_2960, JsonObject> found, class_2960 id, InputStream in) {
        found.put(id, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** namespace:path for data/<namespace>/<folder>/<path>.json (the folder may have several parts), else null. */
    private static class_2960 idOf(String name, String folder) {
        String[] parts = name.split("/", 3);
        if (parts.length == 3 && parts[0].equals("data") && parts[2].startsWith(folder + "/") && parts[2].endsWith(".json")) {
            return class_2960.method_60655(parts[1], parts[2].substring(folder.length() + 1, parts[2].length() - ".json".length()));
        }
        return null;
    }
}
