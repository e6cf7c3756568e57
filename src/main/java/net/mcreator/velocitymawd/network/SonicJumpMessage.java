/*
 * Sends the jump key's press or release to the server as two ints, type and pressedms. The handler
 * queues pressAction on the server thread and marks the packet handled. pressAction sends a press
 * (type 0) to SonicJumpKeyPressProcedure with the sender's level and position, and a release (type
 * 1) to SonicJumpOnKeyReleasedProcedure. Any other type does nothing.
 */
package net.mcreator.velocitymawd.network;

import java.util.function.Supplier;

import net.mcreator.velocitymawd.VelocityModMod;
import net.mcreator.velocitymawd.procedures.SonicJumpKeyPressProcedure;
import net.mcreator.velocitymawd.procedures.SonicJumpOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SonicJumpMessage {
	int type, pressedms;

	public SonicJumpMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SonicJumpMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SonicJumpMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SonicJumpMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferring to the server thread means the level and coordinates read in pressAction are
		// the player's values at that moment, not when the key was pressed.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Level and position are read before the type is checked, even though only the press
		// procedure takes them.
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (type == 0) {
			SonicJumpKeyPressProcedure.execute(world, x, y, z, entity);
		}
		if (type == 1) {
			SonicJumpOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup. As with the other messages, the call order fixes the id.
		VelocityModMod.addNetworkMessage(SonicJumpMessage.class, SonicJumpMessage::buffer, SonicJumpMessage::new, SonicJumpMessage::handler);
	}
}
