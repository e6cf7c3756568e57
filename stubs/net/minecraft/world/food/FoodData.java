// Stand-in for Minecraft 1.20.1: a player's hunger.
package net.minecraft.world.food;

public class FoodData {
	public float saturation = 5.0F;

	public void m_38717_(float saturation) {
		this.saturation = saturation;
	}
}
