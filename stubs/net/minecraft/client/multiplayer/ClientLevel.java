// Stand-in for Minecraft 1.20.1: the client's level: makes particles through the registered providers and keeps them.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public final List<Object> particles = new ArrayList<>();

	@Override
	public boolean m_5776_() {
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) ParticleEngine.PROVIDERS.get(particle);
		// Keeps each particle, skipping the game's distance and particle-setting checks.
		particles.add(provider == null ? particle : provider.m_6966_(particle, this, x, y, z, dx, dy, dz));
	}
}
