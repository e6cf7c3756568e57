/*
 * Builds a text boost meter for an overlay and returns it as "Boost: " followed by the meter. The
 * meter is written into the player capability's BoostText field one piece at a time. Each step
 * re-reads the field, appends to it and syncs it. The finished string is read back at the end.
 */
package net.mcreator.velocitymawd.procedures;

import net.mcreator.velocitymawd.network.VelocityModModVariables;
import net.minecraft.world.entity.Entity;

public class OverleyeBoostProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		{
			// Resetting the field to the opening bracket first stops text from an earlier call
			// from piling up, because every later step appends to this field.
			String _setval = ">";
			entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BoostText = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Ten-segment bar: one filled segment per 10 boost, the rest empty
		for (int segment = 0; segment < Math.round(((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new VelocityModModVariables.PlayerVariables())).Boost / 10)); segment++) {
			{
				String _setval = (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new VelocityModModVariables.PlayerVariables())).BoostText + "§2█";
				entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BoostText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The empty segments fill the rest of the ten. With Boost 47, 47/10 = 4.7 rounds to 5,
		// which gives five filled and five empty segments. At Boost 105 or more the filled count
		// goes past 10, this bound drops below zero and no empty segments are added.
		for (int segment = 0; segment < 10 - Math.round(((entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new VelocityModModVariables.PlayerVariables())).Boost / 10)); segment++) {
			{
				String _setval = (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new VelocityModModVariables.PlayerVariables())).BoostText + "§f▒";
				entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BoostText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			String _setval = (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new VelocityModModVariables.PlayerVariables())).BoostText + "§f<";
			entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BoostText = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The result is read back from the capability rather than built in a local string, so an
		// entity without the capability gets the default instance's BoostText.
		return "Boost: " + (entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new VelocityModModVariables.PlayerVariables())).BoostText;
	}
}
