// Stand-in for the host (Forge): effect events, posted before the change takes hold.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class PotionEvent extends LivingEvent {
	private final EffectInstance effect;

	public PotionEvent(LivingEntity entity, EffectInstance effect) {
		super(entity);
		this.effect = effect;
	}

	/** Null for a remove of an effect the entity lacks. */
	public EffectInstance getPotionEffect() {
		return effect;
	}

	public static class PotionAddedEvent extends PotionEvent {
		public PotionAddedEvent(LivingEntity entity, EffectInstance effect) {
			super(entity, effect);
		}
	}

	public static class PotionExpiryEvent extends PotionEvent {
		public PotionExpiryEvent(LivingEntity entity, EffectInstance effect) {
			super(entity, effect);
		}
	}

	public static class PotionRemoveEvent extends PotionEvent {
		public PotionRemoveEvent(LivingEntity entity, EffectInstance effect) {
			super(entity, effect);
		}
	}
}
