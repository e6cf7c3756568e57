/*
 * Adjusts the Boost meter in the player's capability on each player tick in the END phase. For the
 * local client player, it also switches a post-processing shader on or off to follow ModOn. With
 * ModOn off, Boost is set to 0. With ModOn on and a survival game type, Boost rises or falls by a
 * per-tick amount chosen from the player's state and is then clamped to 0..100; in any other game
 * type Boost is held at 100. Every write goes through ifPresent and syncs right away.
 */
package net.mcreator.velocitymawd.procedures;

import javax.annotation.Nullable;

import net.mcreator.velocitymawd.network.VelocityModModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BoostdepleteProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The world comes from the ticking player, so the shader block at the end acts only
			// when this runs on the client.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean Reset = false;
		if ((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new VelocityModModVariables.PlayerVariables())).ModOn == true) {
			if (new Object() {
				// Returns true only for SURVIVAL. On a ServerPlayer it compares the game type read
				// from f_8941_. On the client side it looks up an entry keyed by the player's
				// profile id, and the null check covers a missing entry. Every other case returns
				// false.
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (ent.m_9236_().m_5776_() && ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The branches are exclusive and checked in order: if m_20071_ is true, Boost
				// drops by 6. Otherwise, m_20096_ with the key up adds 4. Otherwise, with the key
				// held, Boost drops by 2 when m_20096_ is true and by 6 when it is false. With
				// m_20096_ false and the key up, Boost stays the same.
				if (entity.m_20071_()) {
					{
						double _setval = (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new VelocityModModVariables.PlayerVariables())).Boost - 6;
						entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Boost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.m_20096_() && (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new VelocityModModVariables.PlayerVariables())).isBoostDown == false) {
					{
						double _setval = (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new VelocityModModVariables.PlayerVariables())).Boost + (4);
						entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Boost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new VelocityModModVariables.PlayerVariables())).isBoostDown == true) {
					if (entity.m_20096_()) {
						{
							double _setval = (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new VelocityModModVariables.PlayerVariables())).Boost - (2);
							entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Boost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new VelocityModModVariables.PlayerVariables())).Boost - (6);
							entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Boost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Clamping runs after this tick's change. Worked example: 98 + 4 = 102 becomes
				// 100, and 3 - 6 = -3 becomes 0.
				if ((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new VelocityModModVariables.PlayerVariables())).Boost > 100) {
					{
						double _setval = 100;
						entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Boost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new VelocityModModVariables.PlayerVariables())).Boost < 0) {
					{
						double _setval = 0;
						entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Boost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Reached only when Boost went below 0; a drain that lands exactly on 0, such
					// as 6 - 6, skips this call.
					if (entity instanceof LivingEntity _entity)
						_entity.m_147244_(false);
				}
			} else {
				{
					// Any game type other than survival, creative included, keeps Boost full.
					double _setval = 100;
					entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Boost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			{
				// With ModOn off, the meter stays empty whatever the player's state.
				double _setval = 0;
				entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Boost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The post shader handling runs only on the client side and only for the local player.
		if (world.m_5776_() && entity == Minecraft.m_91087_().f_91074_) {
			// When ModOn is false and m_109149_ returns non-null, m_109086_ is called.
			if ((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new VelocityModModVariables.PlayerVariables())).ModOn == false || Reset == true) {
				if (Minecraft.m_91087_().f_91063_.m_109149_() != null) {
					Minecraft.m_91087_().f_91063_.m_109086_();
					Reset = false;
				}
			}
			if ((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new VelocityModModVariables.PlayerVariables())).ModOn == true) {
				// The phosphor post shader is loaded only while m_109149_ returns null, so it
				// loads once and is not loaded again until that value is null again.
				if (Minecraft.m_91087_().f_91063_.m_109149_() == null) {
					Minecraft.m_91087_().f_91063_.m_109128_(new ResourceLocation("minecraft:shaders/post/phosphor.json"));
					Reset = true;
				}
			}
		}
	}
}
