// Stand-in for Minecraft 1.20.1: vectors.
package net.minecraft.world.phys;

public record Vec3(double m_7096_, double m_7098_, double m_7094_) {
	/**
	 * Rounds to three decimals, unlike the game's.
	 */
	@Override
	public String toString() {
		return String.format("(%.3f, %.3f, %.3f)", m_7096_, m_7098_, m_7094_);
	}
}
