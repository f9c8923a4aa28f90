// Stand-in for Minecraft's PacketCodecs (not the real interface): the codecs of plain values the packets use.
package net.minecraft;

public interface class_9135 {

    /** A string: its UTF-8 length as a var-int, then the bytes. */
    class_9139<class_2540, String> field_48554 = new class_9139<>() {
        @Override
        public String decode(class_2540 buf) {
            return buf.method_19772();
        }

        @Override
        public void encode(class_2540 buf, String value) {
            buf.method_10814(value);
        }
    };

    /** An int in four bytes. */
    class_9139<class_2540, Integer> field_49675 = new class_9139<>() {
        @Override
        public Integer decode(class_2540 buf) {
            return buf.readInt();
        }

        @Override
        public void encode(class_2540 buf, Integer value) {
            buf.writeInt(value);
        }
    };
}
