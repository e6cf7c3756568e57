/*
 * Gives every Player a PlayerVariables object through a Forge capability and keeps the client's
 * copy in step with the server's. Setup on the mod bus registers the capability class and the sync
 * message. PlayerVariablesProvider, on the game bus, attaches a fresh object to each Player
 * entity. Server code changes fields directly and then calls syncPlayerVariables, which sends the
 * whole object to that one player. The client handler then copies every field into its own
 * player's object. The write order in buffer and the read order in the buffer constructor are the
 * wire format and must match.
 */
package net.mcreator.velocitymawd.network;

import java.util.function.Supplier;

import net.mcreator.velocitymawd.VelocityModMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VelocityModModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		VelocityModMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class lets Forge resolve PLAYER_VARIABLES_CAPABILITY; the capability
		// cannot be attached or queried before this event.
		event.register(PlayerVariables.class);
	}

	/**
	 * The anonymous CapabilityToken subclass keeps the generic type, so Forge can find the
	 * capability by PlayerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the provider. For other entities this capability yields an
			// empty optional, and callers using orElse get a throwaway object.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("velocity_mod", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns one PlayerVariables, so every new Player object starts from the field
		 * defaults.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always hands out this same object, so callers mutate the stored
		 * variables in place.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored. Any other capability gives an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * The defaults (zeros, false, empty strings) are what a new player starts with, and also what
	 * the orElse fallbacks elsewhere return.
	 */
	public static class PlayerVariables {
		public double Boost = 0;
		public double dayvel = 0;
		public double daxvel = 0;
		public double dazvel = 0;
		public double SpeedOfPlayer = 0;
		public boolean isBoostDown = false;
		public boolean ModOn = false;
		public boolean Jumping = false;
		public boolean JumpedInTheAir = false;
		public String BoostText = "";
		public String plyername = "";

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer is sent anything; for any other entity the call does nothing.
			// The message goes to that single player, not to others watching them.
			if (entity instanceof ServerPlayer serverPlayer)
				VelocityModMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * The sending constructor keeps the live object itself, while the receiving one builds a
		 * new object.
		 */
		private final PlayerVariables data;

		/**
		 * Reads in exactly the order buffer writes: five doubles, four booleans, then two strings.
		 * A new field must go in the same position in both.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.Boost = buffer.readDouble();
			this.data.dayvel = buffer.readDouble();
			this.data.daxvel = buffer.readDouble();
			this.data.dazvel = buffer.readDouble();
			this.data.SpeedOfPlayer = buffer.readDouble();
			this.data.isBoostDown = buffer.readBoolean();
			this.data.ModOn = buffer.readBoolean();
			this.data.Jumping = buffer.readBoolean();
			this.data.JumpedInTheAir = buffer.readBoolean();
			this.data.BoostText = buffer.m_130277_();
			this.data.plyername = buffer.m_130277_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.Boost);
			buffer.writeDouble(message.data.dayvel);
			buffer.writeDouble(message.data.daxvel);
			buffer.writeDouble(message.data.dazvel);
			buffer.writeDouble(message.data.SpeedOfPlayer);
			buffer.writeBoolean(message.data.isBoostDown);
			buffer.writeBoolean(message.data.ModOn);
			buffer.writeBoolean(message.data.Jumping);
			buffer.writeBoolean(message.data.JumpedInTheAir);
			buffer.m_130070_(message.data.BoostText);
			buffer.m_130070_(message.data.plyername);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If f_91074_ has no capability, orElse gives a detached object and this update is
				// dropped.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				// Fields are copied one by one into the existing object rather than replacing it,
				// so anything already holding it sees the new values.
				variables.Boost = message.data.Boost;
				variables.dayvel = message.data.dayvel;
				variables.daxvel = message.data.daxvel;
				variables.dazvel = message.data.dazvel;
				variables.SpeedOfPlayer = message.data.SpeedOfPlayer;
				variables.isBoostDown = message.data.isBoostDown;
				variables.ModOn = message.data.ModOn;
				variables.Jumping = message.data.Jumping;
				variables.JumpedInTheAir = message.data.JumpedInTheAir;
				variables.BoostText = message.data.BoostText;
				variables.plyername = message.data.plyername;
			});
			context.setPacketHandled(true);
		}
	}
}
