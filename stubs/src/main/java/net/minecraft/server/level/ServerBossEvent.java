// Stand-in for Minecraft's net.minecraft.server.level.ServerBossEvent (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	public final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
		super(name, color, overlay);
	}

	public void m_6543_(ServerPlayer player) {
		if (players.add(player))
			player.m_9236_().record("boss bar " + name.getString() + " (" + color.name().toLowerCase() + ", " + overlay.name().toLowerCase() + ") shown at " + percent(progress));
	}

	public void m_6539_(ServerPlayer player) {
		if (players.remove(player))
			player.m_9236_().record("boss bar " + name.getString() + " hidden");
	}

	/** Sent to the players when it changes. */
	@Override
	public void m_142711_(float progress) {
		if (progress != this.progress && !players.isEmpty())
			players.iterator().next().m_9236_().record("boss bar " + name.getString() + " at " + percent(progress));
		super.m_142711_(progress);
	}

	private static String percent(float progress) {
		return String.format(java.util.Locale.ROOT, "%.1f%%", progress * 100);
	}
}
