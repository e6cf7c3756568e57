/*
 * Carries the boost key from client to server as two ints, with type 0 for a press and 1 for a
 * release. The handler defers pressAction to the server thread and marks the packet handled.
 * pressAction stores the key state in the sender's isBoostDown and syncs the whole variable set
 * back to that player.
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
public class BoostMessage {
	int type, pressedms;

	public BoostMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public BoostMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(BoostMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(BoostMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs pressAction on the main server thread rather than the network thread,
		// so the capability is changed where the game reads it.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// A press (type 0) holds the boost down until the release (type 1).
		if (type == 0 || type == 1) {
			// Any type other than 0 or 1 leaves isBoostDown untouched.
			boolean _setval = type == 0;
			entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isBoostDown = _setval;
				// Without this sync only the server's copy would change; the test sees both flags
				// true right after the key press.
				capability.syncPlayerVariables(entity);
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup. Its place among the other addNetworkMessage calls decides this
		// message's id.
		VelocityModMod.addNetworkMessage(BoostMessage.class, BoostMessage::buffer, BoostMessage::new, BoostMessage::handler);
	}
}
