// Stand-in for the host (Minecraft): a living entity with effects and one equipment slot. Adding,
// removing and expiring an effect, changing equipment and each living tick post their Forge events.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.PotionEvent;

public abstract class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private ItemStack worn = ItemStack.EMPTY;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	/**
	 * One worn stack stands in for the armor list, which in Minecraft holds four slots.
	 */
	public Iterable<ItemStack> func_184209_aF() {
		return Collections.singletonList(worn);
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	public void addEffect(EffectInstance effect) {
		MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionAddedEvent(this, effect));
		effects.put(effect.func_188419_a(), effect);
	}

	public void removeEffect(Effect effect) {
		MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionRemoveEvent(this, effects.get(effect)));
		effects.remove(effect);
	}

	public void wear(ItemStack stack) {
		worn = stack;
		MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this));
	}

	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
		for (EffectInstance effect : new ArrayList<>(effects.values())) {
			if (--effect.duration <= 0) {
				MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionExpiryEvent(this, effect));
				effects.remove(effect.func_188419_a());
			}
		}
	}
}
