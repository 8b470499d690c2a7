// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final String text;

	public MutableComponent(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
