/*
 * Declares three client key bindings and turns changes in their pressed state into network
 * messages. Each binding keeps its previous state, so only edges act: a press sends a message with
 * type 0 to the server and runs the same pressAction locally. For BOOST and SONIC_JUMP, a release
 * also sends type 1 with the time held in milliseconds. The bindings are registered on the mod
 * bus, and a client tick listener calls m_90859_ on each binding while the screen field it checks
 * is null.
 */
package net.mcreator.velocitymawd.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.velocitymawd.VelocityModMod;
import net.mcreator.velocitymawd.network.BoostMessage;
import net.mcreator.velocitymawd.network.SonicJumpMessage;
import net.mcreator.velocitymawd.network.ToggleMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VelocityModModKeyMappings {
	public static final KeyMapping BOOST = new KeyMapping("key.velocity_mod.boost", GLFW.GLFW_KEY_R, "key.categories.movement") {
		// Previous state, so repeated calls with the same value fall through both branches.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The inherited handling runs before the edge check.
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				VelocityModMod.PACKET_HANDLER.sendToServer(new BoostMessage(0, 0));
				BoostMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Stored in a static field that the release branch reads to work out the hold
				// time.
				BOOST_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// Worked example: a press at 10000 ms and a release at 10350 ms give dt = 350; the
				// long difference is cast to int.
				int dt = (int) (System.currentTimeMillis() - BOOST_LASTPRESS);
				VelocityModMod.PACKET_HANDLER.sendToServer(new BoostMessage(1, dt));
				BoostMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// Updated on every call, after both branches, so the next call compares against this
			// value.
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping TOGGLE = new KeyMapping("key.velocity_mod.toggle", GLFW.GLFW_KEY_B, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// TOGGLE reacts only to presses; a release just updates isDownOld and sends nothing.
			if (this.isDownOld != isDown && isDown) {
				VelocityModMod.PACKET_HANDLER.sendToServer(new ToggleMessage(0, 0));
				ToggleMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping SONIC_JUMP = new KeyMapping("key.velocity_mod.sonic_jump", GLFW.GLFW_KEY_SPACE, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				VelocityModMod.PACKET_HANDLER.sendToServer(new SonicJumpMessage(0, 0));
				SonicJumpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Kept separately from BOOST_LASTPRESS, so holding both keys times each one on its
				// own.
				SONIC_JUMP_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SONIC_JUMP_LASTPRESS);
				VelocityModMod.PACKET_HANDLER.sendToServer(new SonicJumpMessage(1, dt));
				SonicJumpMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(BOOST);
		event.register(TOGGLE);
		event.register(SONIC_JUMP);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// When this field is non-null, none of the three bindings gets the call on this tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				BOOST.m_90859_();
				TOGGLE.m_90859_();
				SONIC_JUMP.m_90859_();
			}
		}
	}

	/**
	 * Written on each BOOST press and read on its release.
	 */
	private static long BOOST_LASTPRESS = 0;

	private static long SONIC_JUMP_LASTPRESS = 0;
}
