/*
 * Handles releasing the jump key. With ModOn, it caps upward speed at 0.2 so that a short press
 * gives a lower jump. It then clears Jumping whether or not ModOn is set.
 */
package net.mcreator.velocitymawd.procedures;

import net.mcreator.velocitymawd.network.VelocityModModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class SonicJumpOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).ModOn) {
			// Releasing the key early cuts the upward speed short
			if (entity.m_20184_().m_7098_() > 0.2) {
				// Horizontal motion is kept and only rising speed above 0.2 is lowered; for
				// example, 0.42 becomes 0.2, while falling or slower rising is left alone.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.2, entity.m_20184_().m_7094_()));
			}
		}
		{
			boolean _setval = false;
			entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Jumping = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
