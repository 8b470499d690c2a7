/*
 * Registers two client key mappings, X and Z by default, and on each key's release sends the
 * server a message with the value 1 and the hold time in milliseconds, then runs that message's
 * pressAction locally. Each mapping's m_7249_ compares the new down state with its own isDownOld
 * to find press and release edges. A press stores a timestamp in a static field that the release
 * reads. A client tick listener calls m_90859_ on both mappings while f_91080_ is null.
 */
package ixmenia.init;

import ixmenia.MagicStoneMod;
import ixmenia.network.MagicGhostSpellMessage;
import ixmenia.network.MagicGhostSubsidiarySkillMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MagicStoneModKeyMappings {
	public static final KeyMapping MAGIC_GHOST_SPELL = new KeyMapping("key.ixmenia.magic_ghost_spell", GLFW.GLFW_KEY_X, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only a false-to-true change records the press time, so repeated true calls keep the
			// first timestamp.
			if (this.isDownOld != isDown && isDown) {
				MagicStoneModKeyMappings.MAGIC_GHOST_SPELL_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// Press at 1000 ms and release at 1350 ms gives dt 350; the long difference is
				// narrowed to int.
				int dt = (int) (System.currentTimeMillis() - MagicStoneModKeyMappings.MAGIC_GHOST_SPELL_LASTPRESS);
				MagicStoneMod.PACKET_HANDLER.sendToServer(new MagicGhostSpellMessage(1, dt));
				MagicGhostSpellMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// Updated after the checks so the next call compares against this call's state.
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping MAGIC_GHOST_SUBSIDIARY_SKILL = new KeyMapping("key.ixmenia.magic_ghost_subsidiary_skill", GLFW.GLFW_KEY_Z, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				MagicStoneModKeyMappings.MAGIC_GHOST_SUBSIDIARY_SKILL_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - MagicStoneModKeyMappings.MAGIC_GHOST_SUBSIDIARY_SKILL_LASTPRESS);
				MagicStoneMod.PACKET_HANDLER.sendToServer(new MagicGhostSubsidiarySkillMessage(1, dt));
				MagicGhostSubsidiarySkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Written only by the press edge of MAGIC_GHOST_SPELL and read by its release edge.
	 */
	private static long MAGIC_GHOST_SPELL_LASTPRESS = 0;
	private static long MAGIC_GHOST_SUBSIDIARY_SKILL_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MAGIC_GHOST_SPELL);
		event.register(MAGIC_GHOST_SUBSIDIARY_SKILL);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				MagicStoneModKeyMappings.MAGIC_GHOST_SPELL.m_90859_();
				MagicStoneModKeyMappings.MAGIC_GHOST_SUBSIDIARY_SKILL.m_90859_();
			}
		}
	}
}
