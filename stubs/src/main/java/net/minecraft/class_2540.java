// Stand-in for Minecraft's PacketByteBuf (not the real class): bytes written and read in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    protected final ByteArrayOutputStream out = new ByteArrayOutputStream();
    protected byte[] in;
    protected int readIndex;

    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        this.out.write(bytes, 0, bytes.length);
        return this;
    }

    public String method_19772() {
        int length = readVarInt();
        String value = new String(readable(), this.readIndex, length, StandardCharsets.UTF_8);
        this.readIndex += length;
        return value;
    }

    protected void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            this.out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.out.write(value);
    }

    protected int readVarInt() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readable()[this.readIndex++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }

    /** What has been written so far, once reading starts. */
    protected byte[] readable() {
        if (this.in == null) {
            this.in = this.out.toByteArray();
        }
        return this.in;
    }
}
