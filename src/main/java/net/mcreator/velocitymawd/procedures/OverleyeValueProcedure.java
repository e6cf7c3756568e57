/*
 * Produces the overlay's speed line. SpeedOfPlayer is a double that the tick procedure stores as
 * ten times the horizontal speed, rounded, so it prints as, for example, "Speed: 5.0".
 */
package net.mcreator.velocitymawd.procedures;

import net.mcreator.velocitymawd.network.VelocityModModVariables;
import net.minecraft.world.entity.Entity;

public class OverleyeValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Speed: " + (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new VelocityModModVariables.PlayerVariables())).SpeedOfPlayer;
	}
}
