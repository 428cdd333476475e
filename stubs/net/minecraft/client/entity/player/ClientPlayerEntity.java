// Stand-in for the host (Minecraft): the client's own player, connected to its server player.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public final ServerPlayerEntity server;

	public ClientPlayerEntity(ClientWorld world, GameProfile profile, ServerPlayerEntity server) {
		super(world, profile);
		this.server = server;
		server.client = this;
	}
}
