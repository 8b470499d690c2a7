// Stand-in for Minecraft's net.minecraft.world.entity.animal.axolotl.Axolotl (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Axolotl extends Animal {
	public Axolotl(EntityType<? extends Axolotl> type, Level level) {
		super(type, level);
	}
}
