// Stand-in for Minecraft's net.minecraft.client.KeyMapping (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean isDown;

	/**
	 * Key and category are dropped; the real KeyMapping keeps both.
	 */
	public KeyMapping(String name, int key, String category) {
		this.name = name;
	}

	public String m_90860_() {
		return name;
	}

	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}

	public boolean m_90859_() {
		return false;
	}
}
