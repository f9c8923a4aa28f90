// Stand-in for Minecraft's CandleCakeBlock (not the real class): a cake with a candle that is lit or not, unlit at first.
package net.minecraft;

public class class_5545 extends class_2248 {
    public static final class_2746 field_27183 = new class_2746("lit");

    public class_5545(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_27183, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27183);
    }
}
