// Stand-in for Minecraft 1.20.1: particles, with their lifetime and motion; no physics.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	public int f_107225_;
	public final RandomSource f_107223_ = new Random()::nextInt;
	public float f_107226_;
	public boolean f_107219_;
	public double f_107215_, f_107216_, f_107217_;

	/**
	 * The level and position are ignored here, unlike the game's Particle, which stores them.
	 */
	protected Particle(ClientLevel level, double x, double y, double z) {
	}

	public void m_107250_(float width, float height) {
	}

	public abstract ParticleRenderType m_7556_();

	public void m_5989_() {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " lifetime " + f_107225_;
	}
}
