// Stand-in for Minecraft 1.20.1: the client's connection: the players it knows, and the server-side player it plays as.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
	public final Map<UUID, PlayerInfo> players = new HashMap<>();
	public ServerPlayer serverPlayer;

	public PlayerInfo m_104949_(UUID id) {
		return players.get(id);
	}
}
