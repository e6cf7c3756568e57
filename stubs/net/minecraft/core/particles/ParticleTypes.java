// Stand-in for Minecraft 1.20.1: the one vanilla particle the mod makes.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_175830_ = new SimpleParticleType(false);
}
