// Stand-in for the host (Minecraft): a firework rocket boosting the entity it was made on.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Only records the stack and the boosted entity at its position; nothing here moves or boosts,
 * unlike Minecraft's rocket.
 */
public class FireworkRocketEntity extends Entity {
	private static final EntityType<FireworkRocketEntity> TYPE = EntityType.Builder.<FireworkRocketEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("firework_rocket");
	public final ItemStack stack;
	public final LivingEntity boosted;

	public FireworkRocketEntity(World world, ItemStack stack, LivingEntity boosted) {
		super(TYPE, world);
		this.stack = stack;
		this.boosted = boosted;
		x = boosted.x;
		y = boosted.y;
		z = boosted.z;
	}
}
