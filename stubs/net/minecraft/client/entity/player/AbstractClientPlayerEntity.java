// Stand-in for the host (Minecraft): a player in the client's world.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class AbstractClientPlayerEntity extends PlayerEntity {
	public AbstractClientPlayerEntity(ClientWorld world, GameProfile profile) {
		super(world, profile);
	}
}
