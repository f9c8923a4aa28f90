// Stand-in for DataFixerUpper's Codec (not the real interface): encodes a value with the given ops.
package com.mojang.serialization;

public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
}
