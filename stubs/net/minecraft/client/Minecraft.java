// Stand-in for Minecraft 1.20.1: the client: local player, open screen, renderer, connection, font.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final ClientPacketListener connection = new ClientPacketListener();
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final GameRenderer f_91063_ = new GameRenderer();
	public final Font f_91062_ = new Font();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/**
	 * Never null here, unlike the game's, which gives null with no player.
	 */
	public ClientPacketListener m_91403_() {
		return connection;
	}
}
