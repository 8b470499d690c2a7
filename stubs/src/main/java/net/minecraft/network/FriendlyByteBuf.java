// Stand-in for Minecraft's net.minecraft.network.FriendlyByteBuf (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.network;

import java.util.ArrayDeque;

public class FriendlyByteBuf {
	private final ArrayDeque<Integer> ints = new ArrayDeque<>();

	public FriendlyByteBuf writeInt(int value) {
		ints.add(value);
		return this;
	}

	public int readInt() {
		// Empty buffer gives NullPointerException here, IndexOutOfBoundsException in Netty.
		return ints.poll();
	}
}
