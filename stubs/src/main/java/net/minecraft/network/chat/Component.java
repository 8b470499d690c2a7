// Stand-in for Minecraft's net.minecraft.network.chat.Component (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	/**
	 * getString gives the raw key; Minecraft's translates it.
	 */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}
}
