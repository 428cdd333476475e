// Stand-in for the host (Forge): fired when a living entity's equipment changes.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

public class LivingEquipmentChangeEvent extends LivingEvent {
	public LivingEquipmentChangeEvent(LivingEntity entity) {
		super(entity);
	}
}
