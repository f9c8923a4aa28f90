// Stand-in for Minecraft's EntityModelLayer (not the real class): names one layer of an entity model.
package net.minecraft;

import java.util.Objects;

public final class class_5601 {
    private final class_2960 id;
    private final String name;

    public class_5601(class_2960 id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_5601 layer && layer.id.equals(this.id) && layer.name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name);
    }

    @Override
    public String toString() {
        return this.id + "#" + this.name;
    }
}
