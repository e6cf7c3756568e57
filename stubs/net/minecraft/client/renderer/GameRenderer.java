// Stand-in for Minecraft 1.20.1: the game renderer's post effect.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
	private PostChain effect;

	public PostChain m_109149_() {
		return effect;
	}

	public void m_109086_() {
		effect = null;
	}

	public void m_109128_(ResourceLocation location) {
		effect = new PostChain(location);
	}
}
