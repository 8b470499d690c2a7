// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attribute (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	public final String descriptionId;
	public final double defaultValue;

	public Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}
}
