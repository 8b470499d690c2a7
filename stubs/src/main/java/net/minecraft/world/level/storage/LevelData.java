// Stand-in for Minecraft's net.minecraft.world.level.storage.LevelData (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules m_5470_();
}
