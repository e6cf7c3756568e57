/*
 * Defines a client-only textured particle and the provider that creates it. The provider keeps the
 * sprite set it was built with and passes it, along with the spawn position and velocity, into
 * each particle it builds.
 */
package net.mcreator.velocitymawd.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpeedTrailParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Static factory whose shape fits a method reference that takes a sprite set and returns a
	 * provider, as SpeedTrailParticle::provider is used at registration.
	 */
	public static SpeedTrailParticleProvider provider(SpriteSet spriteSet) {
		return new SpeedTrailParticleProvider(spriteSet);
	}

	public static class SpeedTrailParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SpeedTrailParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Each call builds a new particle that shares this provider's sprite set; the type
			// argument is not read.
			return new SpeedTrailParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected SpeedTrailParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.6F, 0.6F);
		// Math.max lifts a draw of 0 to 1, so the lifetime is always at least 1.
		this.f_107225_ = Math.max(1, this.f_107223_.m_188503_(20));

		this.f_107226_ = 10.0F;
		this.f_107219_ = true;
		// The three velocity components are stored exactly as passed in, with no scaling or random
		// change.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
