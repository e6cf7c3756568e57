/*
 * Tells the overlay whether to render. It returns true only when the entity's player capability
 * has ModOn set, and false for a null entity.
 */
package net.mcreator.velocitymawd.procedures;

import net.mcreator.velocitymawd.network.VelocityModModVariables;
import net.minecraft.world.entity.Entity;

public class OverleyeDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables()).ModOn) {
			return true;
		}
		return false;
	}
}
