/*
 * The static block runs once per JVM. Every Game therefore shares one mod load, one key registry
 * and the object returned by Minecraft.m_91087_(). Each new Game puts its own players and levels
 * into that shared object. tick, key, walk and render are the only inputs the tests use, and
 * report prints both sides and then clears what was recorded.
 */
package net.mcreator.velocitymawd;

import com.mojang.blaze3d.platform.Window;
import com.mojang.authlib.GameProfile;

import org.lwjgl.glfw.GLFW;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import net.mcreator.velocitymawd.network.VelocityModModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The example: does the game's part on the stand-in in stubs/, and nothing more. It loads the mod as Forge does, logs a
 * survival player in on the server and on the client, and plays a few moments with input of its own. The tests load the
 * mod through it.
 */
public class Game {
	/**
	 * Posted on the mod bus during the static load, so the mod's key-mapping registrations collect
	 * in it. key() later searches its mappings.
	 */
	static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();

	static {
		try {
			// Every class of the mod annotated @Mod.EventBusSubscriber goes on the bus it names.
			Path classes = Path.of(VelocityModMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			// Files.walk lists the files only when the code-source location of VelocityModMod is a
			// directory of class files.
			try (Stream<Path> files = Files.walk(classes)) {
				// Sorted so the classes are registered in a fixed order from run to run.
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
					// Turns a path such as net/mcreator/velocitymawd/network/BoostMessage.class
					// under the root into net.mcreator.velocitymawd.network.BoostMessage. Nested
					// classes keep their $, as in VelocityModModVariables$PlayerVariablesProvider.
					String name = classes.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
					// initialize is false, so no static initializer runs just by being scanned.
					Class<?> type = Class.forName(name, false, Game.class.getClassLoader());
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					// An annotation naming no bus goes to the game bus, as
					// PlayerVariablesProvider's does. Dist is not checked, so client-only overlays
					// are registered too.
					if (subscriber != null)
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
				}
			}
		} catch (Exception e) {
			// Any scanning failure fails class initialization, so every test building a Game
			// errors out rather than running against a half-loaded mod.
			throw new ExceptionInInitializerError(e);
		}
		// The mod is constructed after the subscribers are registered. The mod-bus events then
		// follow in this fixed order, with capabilities registered before any Game builds players.
		new VelocityModMod();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegisterCapabilitiesEvent());
		bus.post(KEYS);
		bus.post(new FMLCommonSetupEvent());
		bus.post(new RegisterParticleProvidersEvent());
	}

	final Level level = new Level();
	final ClientLevel clientLevel = new ClientLevel();
	final ServerPlayer player;
	final LocalPlayer localPlayer;

	/** A survival player standing on a block at 0, 0, 0, logged in. */
	Game() {
		// Both levels get a block under 0, 0, 0, so each side has something under the player's
		// feet.
		level.blocks.put(new BlockPos(0, -1, 0), new BlockState());
		clientLevel.blocks.put(new BlockPos(0, -1, 0), new BlockState());
		// A random UUID keeps each Game's player entry distinct. The name Dev is what the login
		// test expects in plyername.
		GameProfile profile = new GameProfile(UUID.randomUUID(), "Dev");
		player = new ServerPlayer(level, profile);
		localPlayer = new LocalPlayer(clientLevel, profile);
		player.onGround = localPlayer.onGround = true;
		Minecraft minecraft = Minecraft.m_91087_();
		// The shared client object is pointed at this Game's players before login, replacing any
		// earlier Game's players.
		minecraft.f_91074_ = localPlayer;
		minecraft.m_91403_().serverPlayer = player;
		minecraft.m_91403_().players.put(profile.getId(), new PlayerInfo(GameType.SURVIVAL));
		minecraft.f_91063_.m_109086_();
		// Login is posted last, once both players and the connection entry exist. The login test
		// expects ModOn true on both sides afterwards.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	static VelocityModModVariables.PlayerVariables variables(Entity entity) {
		// Returns null rather than a fallback, so a missing attachment shows up as null in the
		// tests.
		return entity.getCapability(VelocityModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	void tick() {
		// Phase.values() gives START then END. Each tick therefore posts six events: for each
		// phase, the server player, the local player, then the client tick.
		for (TickEvent.Phase phase : TickEvent.Phase.values()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, localPlayer));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
		}
	}

	/**
	 * Drives every mapping bound to that key, not just the first. A down call counts as a click
	 * only when the key was up.
	 */
	static void key(int glfwKey, boolean down) {
		for (KeyMapping mapping : KEYS.mappings)
			if (mapping.key == glfwKey)
				mapping.m_7249_(down);
	}

	static List<String> render() {
		GuiGraphics graphics = new GuiGraphics();
		// A fresh GuiGraphics and a 427 by 240 window on each call, so the list holds only this
		// frame's draws in drawing order.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(427, 240), graphics));
		return graphics.drawn;
	}

	void walk(double x, double z) {
		// Both players get the same Vec3 with y 0, so server and client start the next tick alike.
		player.m_20256_(new Vec3(x, 0, z));
		localPlayer.m_20256_(new Vec3(x, 0, z));
	}

	void report(String step) throws IllegalAccessException {
		System.out.println("== " + step);
		for (Entity entity : new Entity[]{player, localPlayer}) {
			List<String> values = new ArrayList<>();
			// getFields lists every public field of PlayerVariables, so a new field shows up in
			// the report without changes here.
			for (Field field : VelocityModModVariables.PlayerVariables.class.getFields())
				values.add(field.getName() + "=" + field.get(variables(entity)));
			System.out.println((entity == player ? "server " : "client ") + values + " motion " + entity.m_20184_() + " step height " + entity.maxUpStep);
		}
		System.out.println("sounds: server " + level.sounds + ", client " + clientLevel.sounds + "; particles " + clientLevel.particles);
		System.out.println("post effect " + Minecraft.m_91087_().f_91063_.m_109149_() + "; HUD " + render());
		// Cleared after printing, so each report shows only what happened since the previous one.
		level.sounds.clear();
		clientLevel.sounds.clear();
		clientLevel.particles.clear();
	}

	public static void main(String[] args) throws IllegalAccessException {
		Game game = new Game();
		game.report("logged in");
		for (int i = 0; i < 25; i++)
			game.tick();
		game.report("25 ticks standing still");
		game.walk(0.4, 0.3);
		game.tick();
		game.report("walking, one tick");
		game.tick();
		game.report("walking, another tick");
		game.player.xRot = game.localPlayer.xRot = 30;
		key(GLFW.GLFW_KEY_R, true);
		game.report("looking 30 degrees down, R pressed");
		game.tick();
		game.report("R held, one tick");
		key(GLFW.GLFW_KEY_R, false);
		game.report("R released");
		game.player.onGround = game.localPlayer.onGround = false;
		key(GLFW.GLFW_KEY_SPACE, true);
		game.report("Space pressed in the air");
		// Only the server player's motion is set to 0.6 upward before Space is released.
		game.player.m_20256_(new Vec3(0, 0.6, 0));
		key(GLFW.GLFW_KEY_SPACE, false);
		game.report("Space released while rising at 0.6");
		key(GLFW.GLFW_KEY_B, true);
		key(GLFW.GLFW_KEY_B, false);
		game.tick();
		game.report("B pressed and released, one tick");
		key(GLFW.GLFW_KEY_B, true);
		key(GLFW.GLFW_KEY_B, false);
		game.tick();
		game.report("B pressed and released again, one tick");
	}
}
