// Stand-in for Minecraft's KeyBinding (not the real class): a named key bound to a key code, whose pressed state is set from outside.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final int code;
    private final String category;
    private boolean pressed;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1434() {
        return this.pressed;
    }

    /** Whether the key code is the one this binding is bound to. */
    public boolean method_1417(int keyCode, int scanCode) {
        // scanCode is ignored; the real binding matches by scan code when the key code is unknown.
        return keyCode == this.code;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
