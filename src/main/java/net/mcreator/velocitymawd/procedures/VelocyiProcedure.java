/*
 * Changes player movement every tick while the mod applies to that player. It applies only when
 * the display name contains the stored plyername and ModOn is set. In that case it raises step
 * height, scales horizontal motion on the ground and in the air, adds sinking in water, clears
 * fall distance, records horizontal speed and shows trail effects. The stored speed feeds the
 * overlay's speed line. In every other case step height returns to 0.6.
 */
package net.mcreator.velocitymawd.procedures;

import javax.annotation.Nullable;

import net.mcreator.velocitymawd.init.VelocityModModParticleTypes;
import net.mcreator.velocitymawd.network.VelocityModModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class VelocyiProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The END phase is used, so the position passed in is the player's position after its
			// own tick update.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double yvel = 0;
		if (entity.m_5446_().getString().contains((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new VelocityModModVariables.PlayerVariables())).plyername)
				&& (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).ModOn) {
			// Higher step height while the mod is on
			entity.m_274367_(1.6F);
			// On the ground, horizontal speed is multiplied by 1.5 each tick, so an x speed of 0.2
			// becomes 0.3. The block 0.1 below the feet is tested so that standing on ice is
			// excluded.
			if (entity.m_20096_() && !entity.m_20072_() && !entity.m_20077_() && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21255_())
					&& !(world.m_8055_(BlockPos.m_274561_(x, y - 0.1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:ice"))))) {
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() * 1.5), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() * 1.5)));
			}
			// In the air, a gentler 1.05 multiplier compounds every airborne tick. Ground state is
			// unchanged by the step above, so only one of the two branches runs.
			if (!entity.m_20096_() && !entity.m_20072_() && !entity.m_20077_() && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21255_())) {
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() * 1.05), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() * 1.05)));
			}
			yvel = entity.m_20184_().m_7098_();
			// In water without that effect, sprinting is switched off and vertical speed loses a
			// further 0.02 each tick, so the player sinks faster.
			if (entity.m_20072_() && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19592_))) {
				entity.m_6858_(false);
				yvel = yvel - 0.02;
			}
			// Fall distance is reset every tick, so no fall damage builds up while these changes
			// apply.
			entity.f_19789_ = 0;
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), yvel, entity.m_20184_().m_7094_()));
			{
				// The stored value is horizontal speed times ten, rounded: motion (0.3, y, 0.4)
				// has a horizontal length of 0.5, which is stored as 5.
				double _setval = Math.round(Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) * 10);
				entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpeedOfPlayer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The trail needs the player out of water and lava, no ice one block below, and a
			// stored speed over 4. Above 9, a step sound and a second particle are added.
			if (!(entity.m_20072_() || entity.m_20077_()) && !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:ice"))))
					&& (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).SpeedOfPlayer > 4) {
				world.m_7106_(VelocityModModParticleTypes.SPEED_TRAIL.get(), x, y, z, 0, 1, 0);
				if ((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).SpeedOfPlayer > 9) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(entity instanceof Player _player ? _player : null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("velocity_mod:step")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("velocity_mod:step")), SoundSource.PLAYERS, 1, 1,
									false);
						}
					}
					world.m_7106_(ParticleTypes.f_175830_, x, y, z, 0, 1, 0);
				}
			}
			// Exhaustion is set to zero each tick, so movement does not drain hunger.
			if (entity instanceof Player _plr)
				_plr.m_36324_().m_38717_(0.0F);
		} else {
			// When the mod does not apply, step height goes back to 0.6, the usual player value.
			entity.m_274367_(0.6F);
		}
	}
}
