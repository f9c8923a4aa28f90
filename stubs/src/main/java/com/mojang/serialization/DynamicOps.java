// Stand-in for DataFixerUpper's DynamicOps (not the real interface): builds values of one serialized format.
package com.mojang.serialization;

import java.util.Map;

public interface DynamicOps<T> {
    T createString(String value);

    T createMap(Map<T, T> map);
}
