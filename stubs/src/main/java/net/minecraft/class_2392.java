// Stand-in for Minecraft's ItemStackParticleEffect (not the real class): a particle of an item stack.
package net.minecraft;

public class class_2392 implements class_2394 {
    private final class_2396<class_2392> type;
    private final class_1799 stack;

    public class_2392(class_2396<class_2392> type, class_1799 stack) {
        this.type = type;
        // No check for an empty stack, which Minecraft refuses with an exception.
        this.stack = stack;
    }

    @Override
    public class_2396<class_2392> method_10295() {
        return this.type;
    }
}
