// Stand-in for Minecraft's DefaultFramebufferSet (not the real class): the handles of the frame's framebuffers.
package net.minecraft;

public class class_9960 {
    public class_9925 field_53091 = new class_9925();
    public class_9925 field_53095;
}
