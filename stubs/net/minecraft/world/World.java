// Stand-in for the host (Minecraft): a world of entities and tile entities; it holds no blocks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;

public class World {
	/** Whether this is the client's copy of the world. */
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> entities = new ArrayList<>();
	/** Tile entities the host placed, by position. */
	public final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	public long gameTime;
	public long dayTime;

	public World(boolean remote) {
		field_72995_K = remote;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/** Entities other than except whose box meets box and that pass the predicate. */
	public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> predicate) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities) {
			if (e != except && e.func_174813_aQ().func_191500_a(box) != null && (predicate == null || predicate.test(e))) {
				found.add(e);
			}
		}
		return found;
	}

	public PlayerEntity func_217371_b(UUID id) {
		for (Entity e : entities) {
			if (e instanceof PlayerEntity && e.uuid.equals(id)) {
				return (PlayerEntity) e;
			}
		}
		return null;
	}

	public long func_82737_E() {
		return gameTime;
	}

	public long func_72820_D() {
		return dayTime;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** With no blocks in the world, every ray misses at its end point. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		return BlockRayTraceResult.func_216352_a(context.end, null, new BlockPos(context.end));
	}

	/** The host's game tick: time moves on and every entity ticks. */
	public void tick() {
		gameTime++;
		dayTime++;
		for (Entity e : new ArrayList<>(entities)) {
			e.func_70071_h_();
		}
	}
}
