// Stand-in for the host (Minecraft): a thrown item; each tick moves it and lets it fall.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends Entity {
	public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
		super(type, world);
	}

	public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World world) {
		this(type, world);
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Starts at the shooter's eyes. */
	public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.x, shooter.y + shooter.func_213302_cg() * 0.85 - 0.1, shooter.z, world);
	}

	protected abstract Item func_213885_i();

	/** Host side: the item it is drawn as. */
	public Item item() {
		return func_213885_i();
	}

	@Override
	public void func_70071_h_() {
		x += motion.field_72450_a;
		y += motion.field_72448_b;
		z += motion.field_72449_c;
		motion = new Vector3d(motion.field_72450_a * 0.99, motion.field_72448_b * 0.99 - 0.03, motion.field_72449_c * 0.99);
	}
}
