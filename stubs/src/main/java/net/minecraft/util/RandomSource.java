// Stand-in for Minecraft's net.minecraft.util.RandomSource (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		Random random = new Random();
		return random::nextFloat;
	}

	float m_188501_();
}
