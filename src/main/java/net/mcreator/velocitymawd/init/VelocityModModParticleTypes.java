/*
 * Holds a deferred registry of particle types in the velocity_mod namespace with a single entry,
 * speed_trail, a SimpleParticleType built with false. The supplier runs only after REGISTRY is
 * attached to the mod event bus.
 */
package net.mcreator.velocitymawd.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VelocityModModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "velocity_mod");
	public static final RegistryObject<SimpleParticleType> SPEED_TRAIL = REGISTRY.register("speed_trail", () -> new SimpleParticleType(false));
}
