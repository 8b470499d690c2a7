// Stand-in for Minecraft's net.minecraft.world.level.GameRules (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	/**
	 * Only this one rule key exists here; Minecraft defines the full set of game rules.
	 */
	public static final Key<BooleanValue> f_46132_ = new Key<>("mobGriefing", () -> new BooleanValue(true));

	private final Map<Key<?>, Object> rules = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T m_46170_(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> k.factory.get());
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public static final class Key<T> {
		private final String id;
		private final Supplier<T> factory;

		public Key(String id, Supplier<T> factory) {
			this.id = id;
			this.factory = factory;
		}
	}

	public static class BooleanValue {
		private boolean value;

		public BooleanValue(boolean value) {
			this.value = value;
		}

		public boolean m_46223_() {
			return value;
		}

		/** Non-API setter (MC: set(boolean, MinecraftServer)). */
		public void set(boolean value) {
			this.value = value;
		}
	}
}
