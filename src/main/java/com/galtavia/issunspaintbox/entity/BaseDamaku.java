/*
 * Projectile entity whose item is Items.field_151126_ay. The spawn packet comes from Forge's
 * NetworkHooks, so clients can create this entity as it enters the world. Ticking is the inherited
 * projectile behaviour.
 */
package com.galtavia.issunspaintbox.entity;

import com.galtavia.issunspaintbox.RegMunt;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class BaseDamaku extends ProjectileItemEntity{

	/**
	 * Takes its type from the caller, while the other two constructors always use
	 * RegMunt.damEntType.
	 */
	public BaseDamaku(EntityType<? extends BaseDamaku> entityType, World world){ super(entityType, world); }

    /**
     * Builds the projectile from a living thrower, which the superclass uses for owner and start
     * position.
     */
    public BaseDamaku(World world, LivingEntity livingEntity){
        super(RegMunt.damEntType,livingEntity , world);
    }

    /**
     * Places the projectile at explicit coordinates, with no thrower.
     */
    public BaseDamaku(World world, double x, double y, double z){ super(RegMunt.damEntType,x, y, z, world); }

    @Nonnull
    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_151126_ay;
    }

    @Override
    public void func_70071_h_() {
        // Only calls the superclass, so the tick adds no behaviour of its own.
        super.func_70071_h_();
    }
}
