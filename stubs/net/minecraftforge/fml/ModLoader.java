// Stand-in for the host (Forge's mod loader): finds the mod by META-INF/mods.toml, constructs it and
// fires the registry and setup events on its bus.
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	/** Every class of the mod's classpath root, kept for @CapabilityInject. */
	public static final List<Class<?>> CLASSES = new ArrayList<>();

	/** Loads the mod and returns its constructed main class. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Object load() throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		if (toml == null) {
			throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		}
		Path root;
		URI uri = toml.toURI();
		if (uri.getScheme().equals("jar")) {
			root = FileSystems.newFileSystem(uri, Collections.emptyMap()).getPath("/");
		} else {
			root = Paths.get(uri).getParent().getParent();
		}
		String text = new String(Files.readAllBytes(root.resolve("META-INF/mods.toml")), StandardCharsets.UTF_8);
		// Only the first modId match in the text is read, by a regular expression rather than a
		// TOML parser.
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		if (!id.find()) {
			throw new IllegalStateException("mods.toml names no modId");
		}
		Class<?> main = null;
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				String name = root.relativize(p).toString();
				if (name.endsWith(".class")) {
					Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
					CLASSES.add(c);
					Mod mod = c.getAnnotation(Mod.class);
					if (mod != null && mod.value().equals(id.group(1))) {
						main = c;
					}
				}
			}
		}
		if (main == null) {
			throw new IllegalStateException("No class is annotated @Mod(\"" + id.group(1) + "\")");
		}
		FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
		Object mod = main.getConstructor().newInstance();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only the particle and entity registries get a Register event here, where Forge fires one
		// for each of its registries.
		bus.post(new RegistryEvent.Register(ParticleType.class, ForgeRegistries.PARTICLE_TYPES));
		bus.post(new RegistryEvent.Register(EntityType.class, ForgeRegistries.ENTITIES));
		bus.post(new FMLCommonSetupEvent());
		if (FMLEnvironment.dist == Dist.CLIENT) {
			bus.post(new FMLClientSetupEvent());
			bus.post(new ParticleFactoryRegisterEvent());
		}
		return mod;
	}
}
