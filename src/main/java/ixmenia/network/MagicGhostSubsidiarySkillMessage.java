/*
 * Network message carrying two ints, type and pressedms. buffer writes them, the buffer
 * constructor reads them back, and handler queues pressAction for the sending player. For type 1
 * it runs MagicGhostSubsidiarySkillActionProcedure with values read from the player.
 */
package ixmenia.network;

import java.util.function.Supplier;

import ixmenia.MagicStoneMod;
import ixmenia.procedures.MagicGhostSubsidiarySkillActionProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MagicGhostSubsidiarySkillMessage {
	int type, pressedms;

	public MagicGhostSubsidiarySkillMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type and then pressedms, the order buffer writes them; changing the order on only one
	 * side would swap the two values.
	 */
	public MagicGhostSubsidiarySkillMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(MagicGhostSubsidiarySkillMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(MagicGhostSubsidiarySkillMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the action on the main game thread, where it can use the player's
		// level. The packet is marked handled at once.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Every other type value does nothing. The player's level and the m_20185_, m_20186_ and
		// m_20189_ values are read when the queued work runs, not when the packet arrives.
		if (type == 1) {
			MagicGhostSubsidiarySkillActionProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Called once on the mod event bus during common setup, so the channel knows this message
		// before any packet arrives.
		MagicStoneMod.addNetworkMessage(MagicGhostSubsidiarySkillMessage.class, MagicGhostSubsidiarySkillMessage::buffer, MagicGhostSubsidiarySkillMessage::new, MagicGhostSubsidiarySkillMessage::handler);
	}
}
