// Stand-in for Minecraft's net.minecraft.sounds.SoundSource (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
