// Stand-in for Minecraft's DefaultAttributeContainer (not the real class).
package net.minecraft;

public class class_5132 {
}
