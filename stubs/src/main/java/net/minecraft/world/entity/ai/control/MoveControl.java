// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.MoveControl (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Each tick with a wanted position: moves the mob straight toward it (horizontally; flying controls also vertically) by speed x its speed attribute, then waits for the next wanted position. */
public class MoveControl {
	protected final Mob mob;
	protected double wantedX, wantedY, wantedZ, speedModifier;
	protected boolean hasWanted;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public void m_6849_(double x, double y, double z, double speed) {
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		speedModifier = speed;
		hasWanted = true;
	}

	public boolean m_24995_() {
		return hasWanted;
	}

	protected boolean flies() {
		return false;
	}

	public void tick() {
		if (!hasWanted)
			return;
		hasWanted = false;
		double step = speedModifier * mob.getAttributeValue(flies() ? Attributes.f_22280_ : Attributes.f_22279_);
		double dx = wantedX - mob.m_20185_(), dy = flies() ? wantedY - mob.m_20186_() : 0, dz = wantedZ - mob.m_20189_();
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (d < 1e-7)
			return;
		double f = Math.min(1, step / d);
		mob.m_146922_((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90));
		// Sets the position directly with no collision; Minecraft sets movement input instead.
		mob.m_6034_(mob.m_20185_() + dx * f, mob.m_20186_() + dy * f, mob.m_20189_() + dz * f);
	}
}
