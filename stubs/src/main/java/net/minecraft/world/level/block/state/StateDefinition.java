// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateDefinition (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	/** Non-API: the owner's properties by name (the stand-in's blocks have none). */
	public final Map<String, Property<?>> properties = new HashMap<>();

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}
}
