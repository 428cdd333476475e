// Stand-in for the host (Mojang's DataFixerUpper): the type the mod names.
package com.mojang.datafixers.util;

public class Pair<F, S> {}
