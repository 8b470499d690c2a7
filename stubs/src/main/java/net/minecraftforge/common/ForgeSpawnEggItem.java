// Stand-in for Forge's net.minecraftforge.common.ForgeSpawnEggItem (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
	public final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.typeSupplier = type;
	}

	/** Spawns the egg's mob on the clicked face as a spawn-egg spawn; one egg is used unless the player is in creative. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (!(context.m_43725_() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		Player player = context.m_43723_();
		// Always spawns beside the clicked face. Minecraft also fills spawners and uses a clicked
		// block with an empty shape.
		if (typeSupplier.get().m_262496_(level, context.m_8083_().m_121945_(context.m_43719_()), MobSpawnType.SPAWN_EGG) != null && !player.m_150110_().f_35937_)
			player.m_21120_(context.m_43724_()).m_41774_(1);
		return InteractionResult.CONSUME;
	}
}
