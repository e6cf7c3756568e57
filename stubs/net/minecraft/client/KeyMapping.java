// Stand-in for Minecraft 1.20.1: key mappings; a press counts a click.
package net.minecraft.client;

public class KeyMapping {
	public final int key;
	private boolean down;
	private int clicks;

	public KeyMapping(String name, int key, String category) {
		this.key = key;
	}

	public void m_7249_(boolean down) {
		if (down && !this.down)
			clicks++;
		this.down = down;
	}

	public boolean m_90859_() {
		return clicks > 0 && clicks-- > 0;
	}
}
