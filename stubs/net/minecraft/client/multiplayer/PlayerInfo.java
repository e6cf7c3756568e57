// Stand-in for Minecraft 1.20.1: a player as the client's tab list knows it.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public record PlayerInfo(GameType m_105325_) {
}
