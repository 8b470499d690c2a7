// Stand-in for Minecraft's net.minecraft.world.phys.HitResult (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.phys;

public abstract class HitResult {
	protected final Vec3 f_82445_;

	protected HitResult(Vec3 location) {
		this.f_82445_ = location;
	}
}
