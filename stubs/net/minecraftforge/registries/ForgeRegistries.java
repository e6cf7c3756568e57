// Stand-in for Forge 47: the particle and sound registries; vanilla sounds resolve by name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new Registry<>(new HashMap<>(), key -> null);
	/**
	 * Any minecraft id gives a sound here, even one the game lacks.
	 */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new Registry<>(new HashMap<>(), key -> key.getNamespace().equals("minecraft") ? SoundEvent.m_262824_(key) : null);

	private record Registry<V>(Map<ResourceLocation, V> entries, Function<ResourceLocation, V> vanilla) implements IForgeRegistry<V> {
		public V getValue(ResourceLocation key) {
			return entries.containsKey(key) ? entries.get(key) : vanilla.apply(key);
		}

		public void register(ResourceLocation key, V value) {
			entries.put(key, value);
		}
	}
}
