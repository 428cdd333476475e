// Stand-in for the host (Minecraft): an effect on an entity, for a number of ticks.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;
	public int duration;

	public EffectInstance(Effect effect, int duration) {
		this.effect = effect;
		this.duration = duration;
	}

	public Effect func_188419_a() {
		return effect;
	}
}
