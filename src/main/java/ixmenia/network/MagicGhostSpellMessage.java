/*
 * Network message carrying two ints, type and pressedms. buffer writes them, the buffer
 * constructor reads them back, and handler queues pressAction for the sending player. Only type 1
 * does anything: it runs MagicGhostSpellActionProcedure.
 */
package ixmenia.network;

import java.util.function.Supplier;

import ixmenia.MagicStoneMod;
import ixmenia.procedures.MagicGhostSpellActionProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MagicGhostSpellMessage {
	int type, pressedms;

	public MagicGhostSpellMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type and then pressedms, the order buffer writes them; changing the order on one side
	 * only would swap the two values.
	 */
	public MagicGhostSpellMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(MagicGhostSpellMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(MagicGhostSpellMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs pressAction on the main game thread rather than the network thread. The
		// packet is marked handled straight away, before that work runs.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 1 is ignored, and pressedms does not affect the result.
		if (type == 1) {
			MagicGhostSpellActionProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the encoder, the decoding constructor and the handler together, so the two int
		// fields must stay in step across all three.
		MagicStoneMod.addNetworkMessage(MagicGhostSpellMessage.class, MagicGhostSpellMessage::buffer, MagicGhostSpellMessage::new, MagicGhostSpellMessage::handler);
	}
}
