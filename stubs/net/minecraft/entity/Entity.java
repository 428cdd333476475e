// Stand-in for the host (Minecraft): an entity. When made it posts AttachCapabilitiesEvent on the game
// bus, keeps the providers, answers capability queries from them and saves and loads them.
package net.minecraft.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	public final EntityType<?> type;
	public World field_70170_p;
	/** Airborne. */
	public boolean field_70160_al;
	public UUID uuid = UUID.randomUUID();
	public double x, y, z;
	public Vector3d motion = Vector3d.field_186680_a;
	private byte flags;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.capabilities;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public float func_213311_cf() {
		return type.width;
	}

	public float func_213302_cg() {
		return type.height;
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = type.width / 2.0;
		return new AxisAlignedBB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public float func_70111_Y() {
		return 0.0F;
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_175149_v() {
		return false;
	}

	/** Nothing rides here, so every entity is its own lowest rider. */
	public Entity func_184208_bv() {
		return this;
	}

	public boolean canRiderInteract() {
		return false;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public void func_70071_h_() {}

	/** Vanilla spawn packets are not modelled. */
	public IPacket<?> func_213297_N() {
		return null;
	}

	/** Sets or clears one of the entity flags (the game's setFlag). */
	private void func_70052_a(int flag, boolean set) {
		flags = (byte) (set ? flags | 1 << flag : flags & ~(1 << flag));
	}

	/** Flag 7: gliding. */
	public boolean func_184613_cA() {
		return (flags & 1 << 7) != 0;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent()) {
				return found;
			}
		}
		return LazyOptional.empty();
	}

	/** Host side: each serializable provider's tag under its key. */
	public CompoundNBT save() {
		CompoundNBT tag = new CompoundNBT();
		capabilities.forEach((key, p) -> {
			if (p instanceof ICapabilitySerializable) {
				tag.func_218657_a(key.toString(), ((ICapabilitySerializable<?>) p).serializeNBT());
			}
		});
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void load(CompoundNBT tag) {
		capabilities.forEach((key, p) -> {
			if (p instanceof ICapabilitySerializable && tag.containsKey(key.toString())) {
				((ICapabilitySerializable) p).deserializeNBT((INBT) tag.get(key.toString()));
			}
		});
	}
}
