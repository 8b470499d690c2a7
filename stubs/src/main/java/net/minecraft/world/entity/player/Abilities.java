// Stand-in for Minecraft's net.minecraft.world.entity.player.Abilities (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable;
	public boolean f_35935_;
	public boolean f_35936_;
	public boolean f_35937_;
}
