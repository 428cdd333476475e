// Stand-in for the host (Minecraft): a player on the server, with the client connected to it, if any.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity client;

	public ServerPlayerEntity(World world, GameProfile profile) {
		super(world, profile);
	}
}
