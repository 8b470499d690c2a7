// Stand-in for Minecraft's net.minecraft.world.BossEvent (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	protected Component name;
	protected float progress = 1.0F;
	protected BossBarColor color;
	protected BossBarOverlay overlay;

	public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		this.name = name;
		this.color = color;
		this.overlay = overlay;
	}

	public void m_142711_(float progress) {
		this.progress = progress;
	}

	/**
	 * Vanilla has seven bar colours; this stub declares only two.
	 */
	public enum BossBarColor {
		BLUE, PURPLE
	}

	public enum BossBarOverlay {
		PROGRESS, NOTCHED_6
	}
}
