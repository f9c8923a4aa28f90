// Stand-in for Minecraft's StatusEffect (not the real class): a kind of status effect; its registry id names it.
package net.minecraft;

public class class_1291 {

    protected class_1291() {
    }
}
