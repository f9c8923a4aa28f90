// Stand-in for Minecraft's TextCodecs (not the real class): writes a text as {"text": ...} or {"translate": ...}.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_8824 {
    public static final Codec<class_2561> field_46597 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_2561 text) {
            if (!(text instanceof class_5250 mutable)) {
                return DataResult.error(() -> "Not a text: " + text);
            }
            Map<T, T> map = new LinkedHashMap<>();
            // Only the literal string or the translation key is written, so style, siblings and
            // translation arguments are dropped, unlike the game's text codec.
            map.put(ops.createString(mutable.isTranslatable() ? "translate" : "text"), ops.createString(mutable.content()));
            return DataResult.success(ops.createMap(map));
        }
    };
}
