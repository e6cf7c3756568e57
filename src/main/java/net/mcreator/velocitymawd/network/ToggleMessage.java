/*
 * Flips the sender's ModOn on the server each time the toggle key is pressed (type 0). Releases
 * and any other type are ignored, so one press-and-release flips the flag once. The new value goes
 * back to the client through syncPlayerVariables.
 */
package net.mcreator.velocitymawd.network;

import java.util.function.Supplier;

import net.mcreator.velocitymawd.VelocityModMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ToggleMessage {
	int type, pressedms;

	public ToggleMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ToggleMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ToggleMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ToggleMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			// Reads the current flag first. If the player has no capability, orElse gives a fresh
			// PlayerVariables whose ModOn is false, so the computed value is true. ifPresent then
			// writes nothing, though.
			boolean _setval = !(entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VelocityModModVariables.PlayerVariables())).ModOn;
			entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ModOn = _setval;
				// The sync is what brings the client's ModOn in line; in the test the client shows
				// false one tick after the first toggle.
				capability.syncPlayerVariables(entity);
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup. The call order among the messages fixes this one's id.
		VelocityModMod.addNetworkMessage(ToggleMessage.class, ToggleMessage::buffer, ToggleMessage::new, ToggleMessage::handler);
	}
}
