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
        // No length cap here; the real buffer rejects strings over 32767 characters.
        int length = readVarInt();
        String value = new String(readable(), this.readIndex, length, StandardCharsets.UTF_8);
        this.readIndex += length;
        return value;
    }

    public class_2540 writeInt(int value) {
        this.out.write(value >>> 24);
        this.out.write(value >>> 16);
        this.out.write(value >>> 8);
        this.out.write(value);
        return this;
    }

    public int readInt() {
        byte[] bytes = readable();
        int value = (bytes[this.readIndex] & 0xFF) << 24 | (bytes[this.readIndex + 1] & 0xFF) << 16
                | (bytes[this.readIndex + 2] & 0xFF) << 8 | (bytes[this.readIndex + 3] & 0xFF);
        this.readIndex += 4;
        return value;
    }

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            this.out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.out.write(value);
    }

    public int readVarInt() {
        int value = 0;
        // No five-byte cap here; the real buffer throws on a longer VarInt.
        for (int shift = 0; ; shift += 7) {
            byte b = readable()[this.readIndex++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }

    /** What has been written so far. */
    protected byte[] readable() {
        if (this.in == null || this.in.length != this.out.size()) {
            this.in = this.out.toByteArray();
        }
        return this.in;
    }
}
