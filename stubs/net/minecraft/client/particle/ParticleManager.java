// Stand-in for the host (Minecraft): reads particle definitions, makes particles through the
// registered factories and ticks them.
package net.minecraft.client.particle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;

public class ParticleManager {
	public final Map<ResourceLocation, IParticleFactory<?>> factories = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();

	public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> maker) {
		ResourceLocation id = type.getRegistryName();
		// Reads the definition and checks its textures right away, where Minecraft does this on
		// each resource reload.
		String definition = "assets/" + id.namespace + "/particles/" + id.path + ".json";
		InputStream in = ParticleManager.class.getClassLoader().getResourceAsStream(definition);
		if (in == null) {
			throw new IllegalStateException("Missing particle definition " + definition);
		}
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
			ResourceLocation name = new ResourceLocation(texture.getAsString());
			String png = "assets/" + name.namespace + "/textures/particle/" + name.path + ".png";
			if (ParticleManager.class.getClassLoader().getResource(png) == null) {
				throw new IllegalStateException("Missing texture " + png + " for particle " + id);
			}
			sprites.add(new TextureAtlasSprite(name));
		}
		factories.put(id, maker.create((age, maxAge) -> sprites.get(age * (sprites.size() - 1) / maxAge)));
	}

	/** Host side: what ClientWorld.func_195594_a asks for. */
	@SuppressWarnings("unchecked")
	public void addParticle(ClientWorld world, IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		IParticleFactory<IParticleData> factory = (IParticleFactory<IParticleData>) factories.get(data.func_197554_b().getRegistryName());
		Particle particle = factory == null ? null : factory.func_199234_a(data, world, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null) {
			// Added at once and without a cap; Minecraft queues it until its next tick and keeps
			// at most 16384 per render type.
			particles.add(particle);
		}
	}

	public void tick() {
		for (Particle particle : new ArrayList<>(particles)) {
			particle.func_189213_a();
			if (!particle.isAlive()) {
				particles.remove(particle);
			}
		}
	}

	public interface IParticleMetaFactory<T extends IParticleData> {
		IParticleFactory<T> create(IAnimatedSprite sprites);
	}
}
