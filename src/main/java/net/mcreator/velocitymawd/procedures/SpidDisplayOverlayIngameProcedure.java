/*
 * Decides whether an in-game overlay shows for an entity, based on its player-variables
 * capability.
 */
package net.mcreator.velocitymawd.procedures;

import net.mcreator.velocitymawd.network.VelocityModModVariables;
import net.minecraft.world.entity.Entity;

public class SpidDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		// A null entity never shows the overlay.
		if (entity == null)
			return false;
		// Needs ModOn true and SpeedOfPlayer strictly above 10, so a speed of exactly 10 returns
		// false; a missing capability falls back to a new PlayerVariables.
		return (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).ModOn == true
				&& (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).SpeedOfPlayer > 10;
	}
}
