// Stand-in for DataFixerUpper's MapCodec (not the real class): a codec for values kept in a map.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
