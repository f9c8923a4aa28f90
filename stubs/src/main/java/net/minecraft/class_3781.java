// Stand-in for Minecraft's SinglePoolElement (not the real class): one structure template, its processors and projection.
package net.minecraft;

public class class_3781 extends class_3784 {
    private final String location;
    private final class_6880<class_5497> processors;
    private final class_3785.class_3786 projection;

    class_3781(String location, class_6880<class_5497> processors, class_3785.class_3786 projection) {
        this.location = location;
        this.processors = processors;
        this.projection = projection;
    }

    public String location() {
        return this.location;
    }

    public class_6880<class_5497> processors() {
        return this.processors;
    }

    @Override
    public String toString() {
        return "Single[" + this.location + "]";
    }
}
