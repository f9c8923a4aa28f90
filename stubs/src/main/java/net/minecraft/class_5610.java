// Stand-in for Minecraft's ModelPartData (not the real class): a part definition with its boxes, transform and named children.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public class class_5610 {
    private final List<class_5604> cuboids;
    private class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<class_5604> cuboids, class_5603 transform) {
        this.cuboids = cuboids;
        this.transform = transform;
    }

    /** Adds (or replaces) the named child. */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(new ArrayList<>(builder.cuboids), transform);
        // A replaced child loses its children here, while the game copies the old child's children
        // onto the new one.
        this.children.put(name, child);
        return child;
    }

    /** Adds (or replaces) the named child with no boxes and no transform. */
    public class_5610 method_62142(String name) {
        return method_32117(name, class_5606.method_32108(), class_5603.NONE);
    }

    public class_5610 getChild(String name) {
        return this.children.get(name);
    }

    public Map<String, class_5610> getChildren() {
        return this.children;
    }

    /** Applies the function to this part's transform. */
    public void applyTransform(UnaryOperator<class_5603> function) {
        this.transform = function.apply(this.transform);
    }

    /** Builds the part tree this definition describes. */
    public class_630 createPart(int textureWidth, int textureHeight) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        this.children.forEach((name, child) -> parts.put(name, child.createPart(textureWidth, textureHeight)));
        List<class_630.class_628> boxes = new ArrayList<>();
        for (class_5604 cuboid : this.cuboids) {
            boxes.add(cuboid.createCuboid(textureWidth, textureHeight));
        }
        class_630 part = new class_630(boxes, parts);
        part.setDefaultTransform(this.transform);
        part.method_17138(part.getDefaultPart());
        return part;
    }
}
