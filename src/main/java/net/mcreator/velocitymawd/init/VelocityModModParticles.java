/*
 * On the client mod bus, links the speed_trail particle type to SpeedTrailParticle's provider
 * factory. The game then builds a provider from that type's sprite set and uses it to create the
 * particles.
 */
package net.mcreator.velocitymawd.init;

import net.mcreator.velocitymawd.client.particle.SpeedTrailParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VelocityModModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(VelocityModModParticleTypes.SPEED_TRAIL.get(), SpeedTrailParticle::provider);
	}
}
