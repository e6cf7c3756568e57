/*
 * Every player tick, in the END phase, launches the player along the angles it reads while the
 * boost key is held, Boost is above 20 and ModOn is set. A fixed speed of 1.5 is split into a y
 * part from m_146909_ and a horizontal remainder spread over x and z from m_146908_. The three
 * parts are stored in the player's capability, with a sync after each one, and the entity's motion
 * is then set from those stored values.
 */
package net.mcreator.velocitymawd.procedures;

import javax.annotation.Nullable;

import net.mcreator.velocitymawd.network.VelocityModModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BoostOnKeyPressedProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase acts, so the logic runs once per tick.
			execute(event, event.player);
		}
	}

	/**
	 * Overload for callers that have no event; it passes null in its place.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Total speed that is split across the three axes.
		double hypMult = 1.5;
		// Every read falls back to a new PlayerVariables object, and every write goes through
		// ifPresent, so the writes are skipped when the capability is absent.
		if ((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new VelocityModModVariables.PlayerVariables())).isBoostDown == true
				&& (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new VelocityModModVariables.PlayerVariables())).Boost > 20 && (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new VelocityModModVariables.PlayerVariables())).ModOn == true) {
			{
				// Worked example: when m_146909_() returns 30, sin(210°) = -0.5, so dayvel =
				// -0.75.
				double _setval = Math.sin(Math.toRadians((entity.m_146909_() + 180))) * (hypMult);
				entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dayvel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads dayvel back, so this block must run after the one above. The horizontal
				// share is 1.5 - |dayvel|, which is 0.75 in the example; with m_146908_() = 90,
				// sin(270°) = -1 gives daxvel = -0.75.
				double _setval = Math
						.sin(Math.toRadians((entity.m_146908_() + 180))) * (hypMult - Math.abs((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new VelocityModModVariables.PlayerVariables())).dayvel));
				entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.daxvel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Uses the cosine of the same angle without the 180 offset. At 90 this gives
				// dazvel = 0, and since sin(a+180) = -sin a, the x and z parts together have a
				// length equal to the horizontal share.
				double _setval = Math.cos(Math.toRadians(entity.m_146908_())) * (hypMult - Math.abs((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new VelocityModModVariables.PlayerVariables())).dayvel));
				entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dazvel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Motion comes from the stored capability values, not from the local _setval
			// variables, so it depends on the writes above having gone through.
			entity.m_20256_(new Vec3((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).daxvel,
					(entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).dayvel,
					(entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).dazvel));
		}
	}
}
