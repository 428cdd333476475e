// Stand-in for the host (Minecraft): a player, whose UUID comes from its profile.
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	private static final EntityType<PlayerEntity> TYPE = EntityType.Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");
	private final GameProfile profile;
	public boolean creative;

	public PlayerEntity(World world, GameProfile profile) {
		super(TYPE, world);
		this.profile = profile;
		this.uuid = func_146094_a(profile);
	}

	public GameProfile func_146103_bH() {
		return profile;
	}

	/**
	 * A profile without an id gives null here, where Minecraft falls back to an offline UUID made
	 * from the name.
	 */
	public static UUID func_146094_a(GameProfile profile) {
		return profile.getId();
	}

	public boolean func_184812_l_() {
		return creative;
	}
}
