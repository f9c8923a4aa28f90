// Stand-in for Minecraft's ResourcePackManager (not the real class): the pack repository; scans its providers for the packs it offers by id.
package net.minecraft;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_3283 {
    private final Set<class_3285> field_14227;
    private Map<String, class_3288> profiles = Map.of();

    public class_3283(class_3285... providers) {
        this.field_14227 = ImmutableSet.copyOf(providers);
    }

    /** Asks every provider for its packs; a provider may offer null, which is skipped. */
    public void method_14445() {
        Map<String, class_3288> found = new LinkedHashMap<>();
        for (class_3285 provider : this.field_14227) {
            provider.method_14453(profile -> {
                if (profile != null) {
                    found.put(profile.method_14463(), profile);
                }
            });
        }
        this.profiles = found;
    }

    public Collection<String> method_29206() {
        return this.profiles.keySet();
    }

    public class_3288 method_14449(String id) {
        return this.profiles.get(id);
    }
}
