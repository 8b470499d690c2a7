// Stand-in for Minecraft's net.minecraft.world.entity.LightningBolt (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity;

import java.util.Locale;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	/** Strikes once: recorded for the host, then gone. */
	@Override
	public void m_8119_() {
		// No fire or damage here, unlike Minecraft's bolt.
		super.m_8119_();
		m_9236_().record(String.format(Locale.ROOT, "lightning at %.1f %.1f %.1f%s", m_20185_(), m_20186_(), m_20189_(), visualOnly ? " (visual)" : ""));
		m_146870_();
	}
}
