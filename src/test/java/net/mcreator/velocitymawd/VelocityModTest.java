/*
 * JUnit builds a new test instance for each test, so each test gets a fresh Game with a logged-in
 * survival player on both sides. server and client are captured once per instance. They are the
 * capability objects that sync messages mutate in place, so they always show current values. The
 * mod load and key registry are shared across tests; players and levels are not.
 */
package net.mcreator.velocitymawd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import com.mojang.authlib.GameProfile;

import org.lwjgl.glfw.GLFW;

import java.util.List;
import java.util.UUID;

import net.mcreator.velocitymawd.client.particle.SpeedTrailParticle;
import net.mcreator.velocitymawd.network.VelocityModModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.PostChain;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class VelocityModTest {
	final Game game = new Game();
	final PlayerVariables server = Game.variables(game.player), client = Game.variables(game.localPlayer);

	/**
	 * Each component is compared within 1e-9, so rounding in the mod's arithmetic does not fail a
	 * test.
	 */
	static void assertMotion(double x, double y, double z, Entity entity) {
		Vec3 motion = entity.m_20184_();
		assertEquals(x, motion.m_7096_(), 1e-9);
		assertEquals(y, motion.m_7098_(), 1e-9);
		assertEquals(z, motion.m_7094_(), 1e-9);
	}

	/**
	 * Builds a SoundEvent for a name, so recorded sound lists can be compared with assertEquals.
	 */
	static SoundEvent sound(String name) {
		return SoundEvent.m_262824_(new ResourceLocation(name));
	}

	@Test
	void loginSwitchesTheModOnForBothSides() {
		for (PlayerVariables variables : List.of(server, client)) {
			assertTrue(variables.ModOn);
			assertFalse(variables.isBoostDown);
			assertEquals("Dev", variables.plyername);
		}
	}

	@Test
	void boostKeyDashesAlongTheLookWhileHeld() {
		server.Boost = 100;
		game.player.yRot = 90;
		game.player.xRot = 30;
		Game.key(GLFW.GLFW_KEY_R, true);
		// Both flags are already true right after the key call, before any tick.
		assertTrue(server.isBoostDown && client.isBoostDown);
		game.tick();
		assertEquals(-0.75, server.dayvel, 1e-9);
		assertEquals(-0.75, server.daxvel, 1e-9);
		assertEquals(0, server.dazvel, 1e-9);
		// the dash, then the ground's 1.5 on the horizontal part
		assertMotion(-1.125, -0.75, 0, game.player);
		Game.key(GLFW.GLFW_KEY_R, false);
		assertFalse(server.isBoostDown || client.isBoostDown);
	}

	/**
	 * Sets Boost, runs one tick and returns the server's new value. Each call inherits whatever
	 * player state earlier steps left.
	 */
	double boostAfterTick(double boost) {
		server.Boost = boost;
		game.tick();
		return server.Boost;
	}

	@Test
	void boostMeterRefillsDrainsAndClamps() {
		// Standing in survival adds 4 (50 to 54), and 98 stops at 100. Water drains 50 to 44.
		// Holding boost gives 48 on the ground and 44 in the air.
		assertEquals(54, boostAfterTick(50));
		assertEquals(100, boostAfterTick(98));
		game.player.inWater = true;
		assertEquals(44, boostAfterTick(50));
		game.player.inWater = false;
		server.isBoostDown = true;
		assertEquals(48, boostAfterTick(50));
		game.player.onGround = false;
		assertEquals(44, boostAfterTick(50));
		game.player.discardFriction = true;
		// With discardFriction set, 3 Boost ends at 0, not below. The tick also clears
		// discardFriction and sets the phosphor post effect.
		assertEquals(0, boostAfterTick(3));
		assertFalse(game.player.discardFriction);
		assertEquals(new ResourceLocation("minecraft:shaders/post/phosphor.json"), Minecraft.m_91087_().f_91063_.m_109149_().location());
		// another player in view, without the mod on, leaves the local effect alone
		PostChain effect = Minecraft.m_91087_().f_91063_.m_109149_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, new LocalPlayer(game.clientLevel, new GameProfile(UUID.randomUUID(), "Other"))));
		assertSame(effect, Minecraft.m_91087_().f_91063_.m_109149_());
		game.player.f_8941_.gameType = GameType.CREATIVE;
		// Creative refills 50 to 100 in one tick. With ModOn off on both sides, Boost falls to 0
		// and the post effect is removed.
		assertEquals(100, boostAfterTick(50));
		server.ModOn = client.ModOn = false;
		assertEquals(0, boostAfterTick(50));
		assertNull(Minecraft.m_91087_().f_91063_.m_109149_());
	}

	@Test
	void toggleKeyFlipsTheMod() {
		Game.key(GLFW.GLFW_KEY_B, true);
		Game.key(GLFW.GLFW_KEY_B, false);
		// The server's flag is checked right after the key calls; the client's only after one
		// tick.
		assertFalse(server.ModOn);
		game.tick();
		assertFalse(client.ModOn);
		Game.key(GLFW.GLFW_KEY_B, true);
		Game.key(GLFW.GLFW_KEY_B, false);
		assertTrue(server.ModOn);
	}

	@Test
	void sonicJumpDashesOnceAndItsReleaseCapsTheRise() {
		// With 35 Boost and yaw 90, one jump costs 20 (35 to 15), sets motion to -1, -1, 0 and
		// plays one sound.
		server.Boost = 35;
		game.player.yRot = 90;
		Game.key(GLFW.GLFW_KEY_SPACE, true);
		Game.key(GLFW.GLFW_KEY_SPACE, false);
		assertEquals(15, server.Boost);
		assertMotion(-1, -1, 0, game.player);
		assertEquals(List.of(sound("block.respawn_anchor.charge")), game.level.sounds);
		game.player.m_20256_(new Vec3(0.3, 0.6, 0.1));
		// A second press while rising costs nothing and plays no sound. The release then caps the
		// rise from 0.6 to 0.2 and keeps x and z.
		Game.key(GLFW.GLFW_KEY_SPACE, true);
		assertEquals(15, server.Boost);
		assertEquals(1, game.level.sounds.size());
		Game.key(GLFW.GLFW_KEY_SPACE, false);
		assertMotion(0.3, 0.2, 0.1, game.player);
	}

	@Test
	void sonicJumpAtTwentyBoostOnlyClicks() {
		// At 20 Boost the jump costs nothing, leaves motion at zero and plays only the lodestone
		// step sound, so 20 is not enough.
		server.Boost = 20;
		Game.key(GLFW.GLFW_KEY_SPACE, true);
		Game.key(GLFW.GLFW_KEY_SPACE, false);
		assertEquals(20, server.Boost);
		assertMotion(0, 0, 0, game.player);
		assertEquals(List.of(sound("block.lodestone.step")), game.level.sounds);
	}

	@Test
	void speedTickSpeedsTheGroundAndLeavesATrail() {
		// Walking at 0.4, 0.3 on the ground, one tick scales motion by 1.5 to 0.6, 0.45. It also
		// sets step height 1.6 and SpeedOfPlayer 8, and the first particle is a trail whose
		// f_107225_ lies between 1 and 19.
		game.walk(0.4, 0.3);
		game.tick();
		assertEquals(1.6F, game.player.maxUpStep);
		assertMotion(0.6, 0, 0.45, game.player);
		assertEquals(8, server.SpeedOfPlayer);
		assertEquals(0, game.player.m_36324_().saturation);
		SpeedTrailParticle trail = assertInstanceOf(SpeedTrailParticle.class, game.clientLevel.particles.get(0));
		assertTrue(trail.f_107225_ >= 1 && trail.f_107225_ < 20);
		assertEquals(List.of(), game.clientLevel.sounds);
		// The step sound and a third particle appear only on the second tick, when the client's
		// SpeedOfPlayer is 11.
		game.tick();
		assertEquals(11, client.SpeedOfPlayer);
		assertEquals(List.of(sound("velocity_mod:step")), game.clientLevel.sounds);
		assertEquals(ParticleTypes.f_175830_, game.clientLevel.particles.get(2));
	}

	@Test
	void speedTickSkipsIceWaterAndARenamedPlayer() {
		// Ice under the player stops the ground scaling. In the air, motion grows by 1.05 instead
		// (0.4 to 0.42, 0.3 to 0.315).
		game.level.blocks.put(new BlockPos(0, -1, 0), new BlockState(BlockTags.create(new ResourceLocation("minecraft:ice"))));
		game.walk(0.4, 0.3);
		game.tick();
		assertMotion(0.4, 0, 0.3, game.player);
		game.player.onGround = false;
		game.tick();
		assertMotion(0.42, 0, 0.315, game.player);
		// In water while sprinting, horizontal motion goes to 0, upward 0.1 becomes 0.08, and
		// sprinting is switched off.
		game.player.inWater = game.player.sprinting = true;
		game.player.m_20256_(new Vec3(0, 0.1, 0));
		game.tick();
		assertMotion(0, 0.08, 0, game.player);
		assertFalse(game.player.sprinting);
		// Once plyername differs from the player's name, the tick sets step height back to 0.6.
		server.plyername = "Other";
		game.tick();
		assertEquals(0.6F, game.player.maxUpStep);
	}

	@Test
	void hudShowsTheLocalPlayersSpeedAndBoost() {
		client.SpeedOfPlayer = 10;
		client.Boost = 47;
		// Boost 47 shows five filled and five empty cells between the brackets.
		assertEquals(List.of("Speed: 10.0", "Boost: >§2█§2█§2█§2█§2█§f▒§f▒§f▒§f▒§f▒§f<"), Game.render());
		client.SpeedOfPlayer = 11;
		// At SpeedOfPlayer 11 a third draw adds the full-window spid texture; with ModOn off
		// nothing is drawn at all.
		assertEquals("velocity_mod:textures/screens/spid.png 427x240", Game.render().get(2));
		client.ModOn = false;
		assertEquals(List.of(), Game.render());
	}
}
