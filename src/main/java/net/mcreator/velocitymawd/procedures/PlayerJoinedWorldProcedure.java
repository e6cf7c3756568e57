/*
 * Sets per-player state when a player logs in: it clears isBoostDown, turns ModOn on and stores
 * the entity's display name in plyername. Each of the three fields is written and synced on its
 * own. The public overload lets other procedures run the same reset without an event.
 */
package net.mcreator.velocitymawd.procedures;

import javax.annotation.Nullable;

import net.mcreator.velocitymawd.network.VelocityModModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerJoinedWorldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isBoostDown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ModOn = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The tick procedure applies its movement changes only while the current display name
			// contains this stored value, so this step switches those changes on for the player.
			String _setval = entity.m_5446_().getString();
			entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.plyername = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
