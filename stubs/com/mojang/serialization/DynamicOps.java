// Stand-in for the host (Mojang's DataFixerUpper): the type the mod names.
package com.mojang.serialization;

public interface DynamicOps<T> {}
