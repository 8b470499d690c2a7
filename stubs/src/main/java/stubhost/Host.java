// Console host of the stand-in: loads the mod as Forge would, makes a server level with one player and runs the commands.
package stubhost;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The game's part. {@link #boot()} loads the mod (once per JVM) and makes a fresh world; {@link #run(String)} runs one
 * command line and returns what the console prints for it. Each command also has its own method.
 */
public class Host {
	private static String modId;
	private static String loadText;
	private static List<KeyMapping> keyMappings = new ArrayList<>();
	/** What loading printed (the mod and what it registered, or a note that no mod was found). */
	public final String bootText;
	public final ServerLevel level = new ServerLevel();
	public final ServerPlayer player;
	private final Map<Entity, Integer> numbers = new IdentityHashMap<>();

	private Host() {
		player = new ServerPlayer(level);
		player.m_6034_(0, 0, 0);
		level.m_7967_(player);
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(new ClientLevel());
		Minecraft.m_91087_().server = level;
		bootText = loadText;
	}

	public static synchronized Host boot() {
		if (loadText == null)
			loadText = load();
		return new Host();
	}

	// ---- loading ----

	private static String load() {
		ClassLoader loader = Host.class.getClassLoader();
		for (Class<?> c : new Class<?>[] { ForgeRegistries.class, Items.class, Blocks.class, MobEffects.class, Attributes.class, DamageTypes.class, ParticleTypes.class, EntityType.class, CreativeModeTabs.class })
			try {
				Class.forName(c.getName(), true, loader);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		StringBuilder out = new StringBuilder();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		try {
			URL toml = loader.getResource("META-INF/mods.toml");
			if (toml != null) {
				Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(read(toml));
				modId = m.find() ? m.group(1) : null;
				String s = toml.toString();
				URL root = new URL(s.substring(0, s.length() - "META-INF/mods.toml".length()));
				// @Mod classes are found by searching each class file's bytes for the annotation
				// descriptor, and only the first modId in mods.toml counts; Forge parses the TOML
				// and loads every mod it lists.
				for (String name : ClassPath.list(root, ""))
					if (name.endsWith(".class") && hasAnnotation(loader, name, "Lnet/minecraftforge/fml/common/Mod;")) {
						Class<?> c = Class.forName(className(name), false, loader);
						if (c.getAnnotation(Mod.class) != null && c.getAnnotation(Mod.class).value().equals(modId))
							modClass = c;
					}
			}
			if (modClass == null) {
				out.append("note: no @Mod class " + (modId == null ? "(no META-INF/mods.toml)" : "for " + modId) + " on the class path; the engine runs without a mod\n");
			} else {
				modClass.getDeclaredConstructor().newInstance();
				String pkg = modClass.getPackageName().replace('.', '/');
				TreeSet<String> names = new TreeSet<>();
				// Only classes under the @Mod class's package are scanned, and the annotation's
				// side and modid settings are ignored; Forge scans the whole mod file and skips
				// subscribers meant for the other side or another mod.
				for (URL dir : Collections.list(loader.getResources(pkg)))
					for (String name : ClassPath.list(dir, pkg + "/"))
						if (name.endsWith(".class") && hasAnnotation(loader, name, "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;"))
							names.add(className(name));
				for (String name : names)
					try {
						Class<?> c = Class.forName(name, false, loader);
						Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
						if (s != null)
							(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
					} catch (Throwable e) {
						out.append("error: cannot register " + name + ": " + describe(e) + "\n");
					}
			}
		} catch (Throwable e) {
			out.append("error: loading failed: " + describe(e) + "\n");
		}
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		try {
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
				modBus.post(new RegisterEvent(registry.getRegistryKey()));
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLCommonSetupEvent());
			// Client registration events go out on every run, after common setup; Forge posts them
			// only on a physical client.
			EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
			modBus.post(layers);
			EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
			modBus.post(renderers);
			modBus.post(keys);
			RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
			modBus.post(particles);
			keyMappings = keys.mappings;
			if (modClass != null)
				out.append("loaded " + modId + " (" + modClass.getName() + "): " + count(ForgeRegistries.BLOCKS) + " blocks, " + count(ForgeRegistries.ITEMS) + " items, "
						+ count(ForgeRegistries.ENTITY_TYPES) + " entity types, " + count(ForgeRegistries.MOB_EFFECTS) + " effects, " + count(ForgeRegistries.PARTICLE_TYPES)
						+ " particle types, " + count(ForgeRegistries.CREATIVE_MODE_TABS) + " creative tabs; client: " + renderers.renderers.size() + " renderers, "
						+ layers.layers.size() + " layer definitions, " + keys.mappings.size() + " key mappings, " + particles.providers.size() + " particle providers\n");
		} catch (Throwable e) {
			out.append("error: loading failed: " + describe(e) + "\n");
		}
		return out.toString();
	}

	private static String read(URL url) throws Exception {
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
	}

	private static boolean hasAnnotation(ClassLoader loader, String resource, String descriptor) throws Exception {
		return read(loader.getResource(resource)).contains(descriptor);
	}

	private static String className(String resource) {
		return resource.substring(0, resource.length() - ".class".length()).replace('/', '.');
	}

	private static int count(IForgeRegistry<?> registry) {
		return (int) registry.getKeys().stream().filter(id -> id.m_135827_().equals(modId)).count();
	}

	// ---- commands ----

	/** Runs one command line; returns the printed text (lines joined by \n, no trailing newline). */
	public String run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "":
				return "";
			case "give":
				return give(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
			case "use":
				return use();
			case "swing":
				return swing();
			case "hit":
				return hit(Integer.parseInt(words[1]));
			case "interact":
				return interact(Integer.parseInt(words[1]));
			case "look":
				return look(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			case "tp":
				return tp(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			case "summon":
				return words.length > 2 ? summon(words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])) : summon(words[1]);
			case "effect":
				return effect(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 30, words.length > 3 ? Integer.parseInt(words[3]) : 0);
			case "setblock":
				return setblock(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), words[4]);
			case "break":
				return breakBlock(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
			case "key":
				return key(words[1]);
			case "gamemode":
				return gamemode(words[1]);
			case "tick":
				return tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "list":
				return list();
			case "tab":
				return tab();
			case "trades":
				return trades();
			default:
				return "error: unknown command '" + words[0] + "'";
			}
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
			return "error: malformed line '" + line.trim() + "'";
		} catch (HostError e) {
			return "error: " + e.getMessage();
		} catch (Throwable e) {
			return "error: " + describe(e);
		}
	}

	public String give(String item, int count) {
		// The new stack replaces whatever the main hand held; the game's give command adds to the
		// inventory instead.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(lookup(ForgeRegistries.ITEMS, item, "item"), count));
		return "main hand: " + stack(player.m_21205_());
	}

	public String use() {
		ItemStack stack = player.m_21205_();
		if (stack.m_41619_())
			return "main hand is empty";
		if (player.m_36335_().m_41519_(stack.m_41720_()))
			return "use " + id(stack.m_41720_()) + ": on cooldown";
		UseOnContext context = lookedAtBlock();
		InteractionResult resultOnBlock = context == null ? InteractionResult.PASS : stack.m_41720_().m_6225_(context);
		if (resultOnBlock != InteractionResult.PASS)
			return "use " + id(stack.m_41720_()) + " on " + context.m_8083_().m_123341_() + " " + context.m_8083_().m_123342_() + " " + context.m_8083_().m_123343_() + " "
					+ context.m_43719_().name().toLowerCase(java.util.Locale.ROOT) + ": " + resultOnBlock + "; main hand: " + stack(player.m_21205_());
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		player.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
		String out = "use " + id(stack.m_41720_()) + ": " + result.m_19089_();
		// Any use the item starts is finished or released within this call, not held over the
		// following ticks as in the game.
		if (player.isUsingItem()) {
			ItemStack used = player.getUseItem();
			InteractionHand hand = player.getUsedItemHand();
			if (used.m_41720_().m_41472_()) {
				player.m_21008_(hand, used.m_41720_().m_5922_(used, level, player));
				out += ", finished";
			} else {
				used.m_41720_().m_5551_(used, level, player, used.m_41720_().m_8105_(used));
				out += ", released";
			}
			player.stopUsingItem();
		}
		return out + "; main hand: " + stack(player.m_21205_());
	}

	/** The first non-air block on the player's line of sight within reach (5 blocks), with the face the line enters by; null if none. */
	private UseOnContext lookedAtBlock() {
		Vec3 eye = player.m_20299_(1), look = player.m_20252_(1);
		BlockPos last = BlockPos.m_274561_(eye.f_82479_, eye.f_82480_, eye.f_82481_);
		// The sight line is sampled every 0.01 blocks instead of traced exactly, so a block corner
		// crossed in less than one step can be missed. The face comes from the coordinate that
		// changed, checked as y, then x, then z: stepping from y 65 down into y 64 gives UP.
		for (double t = 0; t <= 5; t += 0.01) {
			Vec3 p = eye.m_82549_(look.m_82490_(t));
			BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
			if (!pos.equals(last) && !level.m_8055_(pos).m_60795_()) {
				Direction face = last.m_123342_() != pos.m_123342_() ? (last.m_123342_() > pos.m_123342_() ? Direction.UP : Direction.DOWN)
						: last.m_123341_() != pos.m_123341_() ? (last.m_123341_() > pos.m_123341_() ? Direction.EAST : Direction.WEST)
								: last.m_123343_() > pos.m_123343_() ? Direction.SOUTH : Direction.NORTH;
				return new UseOnContext(player, InteractionHand.MAIN_HAND, pos, face);
			}
			last = pos;
		}
		return null;
	}

	public String swing() {
		ItemStack stack = player.m_21205_();
		if (stack.m_41619_())
			return "main hand is empty";
		stack.m_41720_().onEntitySwing(stack, player);
		return "swing " + id(stack.m_41720_());
	}

	public String hit(int n) {
		Entity target = entity(n);
		player.attack(target);
		return "hit #" + n + " " + id(target) + (target instanceof LivingEntity living ? ": health " + num(living.m_21223_()) + "/" + num(living.m_21233_()) : "");
	}

	public String interact(int n) {
		Entity target = entity(n);
		return "interact #" + n + " " + id(target) + ": " + target.interact(player, InteractionHand.MAIN_HAND) + "; main hand: " + stack(player.m_21205_());
	}

	public String look(double x, double y, double z) {
		double dx = x - player.m_20185_(), dy = y - (player.m_20186_() + player.m_20192_()), dz = z - player.m_20189_();
		float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90);
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		player.setRot(yaw, pitch);
		return "looking yaw " + num(yaw) + " pitch " + num(pitch);
	}

	public String tp(double x, double y, double z) {
		player.m_6021_(x, y, z);
		return "player at " + pos(player);
	}

	public String summon(String type) {
		return summon(type, player.m_20185_(), player.m_20186_(), player.m_20189_());
	}

	public String summon(String type, double x, double y, double z) {
		EntityType<?> entityType = lookup(ForgeRegistries.ENTITY_TYPES, type, "entity type");
		Entity e = entityType.m_262496_(level, BlockPos.m_274561_(x, y, z), MobSpawnType.SPAWN_EGG);
		if (e == null)
			throw new HostError("could not summon " + type);
		return "summoned #" + number(e) + " " + type + " at " + pos(e);
	}

	public String effect(String effect, int seconds, int amplifier) {
		player.m_7292_(new MobEffectInstance(lookup(ForgeRegistries.MOB_EFFECTS, effect, "effect"), seconds * 20, amplifier, false, true));
		return "effect " + effect + " amplifier " + amplifier + " for " + seconds + " s";
	}

	public String setblock(int x, int y, int z, String block) {
		level.m_7731_(new BlockPos(x, y, z), lookup(ForgeRegistries.BLOCKS, block, "block").m_49966_(), 3);
		return "block at " + x + " " + y + " " + z + ": " + block;
	}

	public String breakBlock(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = level.m_8055_(pos);
		state.m_60734_().onDestroyedByPlayer(state, level, pos, player, true, null);
		return "broke " + id(state.m_60734_()) + " at " + x + " " + y + " " + z;
	}

	public String key(String name) {
		for (KeyMapping mapping : keyMappings)
			if (mapping.m_90860_().equals(name) || mapping.m_90860_().endsWith("." + name)) {
				mapping.m_7249_(true);
				mapping.m_7249_(false);
				MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
				MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
				return "pressed " + mapping.m_90860_();
			}
		throw new HostError("unknown key mapping " + name);
	}

	public String gamemode(String mode) {
		// Only creative and survival are accepted; the game's adventure and spectator modes give
		// an error here.
		if (!mode.equals("creative") && !mode.equals("survival"))
			throw new HostError("unknown game mode " + mode);
		player.f_8941_.setGameType(mode.equals("creative") ? GameType.CREATIVE : GameType.SURVIVAL);
		return "game mode " + mode;
	}

	public String tick(int n) {
		for (int t = 0; t < n; t++) {
			// Between START and END only level.tickEntities runs, where the game's server tick
			// also ticks blocks, weather and chunks.
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			level.tickEntities();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
		return "ticked " + n;
	}

	public String list() {
		List<String> out = new ArrayList<>();
		out.add("player: health " + num(player.m_21223_()) + "/" + num(player.m_21233_()) + " at " + pos(player) + ", mode " + player.f_8941_.m_9290_().name().toLowerCase(java.util.Locale.ROOT) + (player.m_21224_() ? ", dead" : ""));
		out.add("  hands: main " + stack(player.m_21205_()) + ", off " + stack(player.m_21206_()));
		List<String> inv = new ArrayList<>();
		ItemStack[] items = player.m_150109_().items;
		for (int s = 0; s < items.length; s++)
			if (!items[s].m_41619_())
				inv.add("[" + s + "] " + stack(items[s]));
		out.add("  inventory: " + (inv.isEmpty() ? "empty" : String.join(", ", inv)));
		out.add("  effects: " + effects(player));
		List<String> cooldowns = new ArrayList<>();
		player.m_36335_().cooldowns.forEach((item, ticks) -> cooldowns.add(id(item) + " " + ticks));
		out.add("  cooldowns: " + (cooldowns.isEmpty() ? "none" : String.join(", ", cooldowns)));
		Abilities abilities = player.m_150110_();
		out.add("  abilities: flying " + abilities.f_35935_ + ", may fly " + abilities.f_35936_ + ", instabuild " + abilities.f_35937_);
		for (Entity e : level.getEntityList())
			if (e != player) {
				String line = "#" + number(e) + " " + id(e) + " at " + pos(e);
				if (e instanceof ItemEntity item)
					line += ": " + stack(item.m_32055_());
				if (e instanceof ExperienceOrb orb)
					line += ": " + orb.m_20801_() + " xp";
				if (e instanceof LivingEntity living)
					line += ", health " + num(living.m_21223_()) + "/" + num(living.m_21233_()) + ", effects: " + effects(living);
				if (e instanceof Mob mob && mob.m_5448_() != null)
					line += ", target " + (mob.m_5448_() == player ? "player" : "#" + number(mob.m_5448_()));
				out.add(line);
			}
		out.addAll(level.records);
		level.records.clear();
		return String.join("\n", out);
	}

	public String tab() {
		List<String> out = new ArrayList<>();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys())
			if (id.m_135827_().equals(modId)) {
				CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
				BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, id));
				event.entries.addAll(tab.buildContents());
				modBus.post(event);
				out.add("tab " + id + " (" + tab.title.getString() + "): " + stacks(event.entries));
			}
		BuildCreativeModeTabContentsEvent eggs = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256731_);
		modBus.post(eggs);
		out.add("tab " + CreativeModeTabs.f_256731_.m_135782_() + " (added): " + stacks(eggs.entries));
		return String.join("\n", out);
	}

	public String trades() {
		WandererTradesEvent event = new WandererTradesEvent();
		MinecraftForge.EVENT_BUS.post(event);
		List<String> out = new ArrayList<>();
		for (List<VillagerTrades.ItemListing> trades : List.of(event.getGenericTrades(), event.getRareTrades()))
			for (VillagerTrades.ItemListing listing : trades)
				out.add((trades == event.getGenericTrades() ? "generic: " : "rare: ") + (listing instanceof BasicItemListing b
						? stack(b.price) + (b.price2.m_41619_() ? "" : " + " + stack(b.price2)) + " -> " + stack(b.forSale) + " (max " + b.maxTrades + " uses, " + b.xp + " xp)"
						: listing.toString()));
		return out.isEmpty() ? "no trades" : String.join("\n", out);
	}

	// ---- helpers for commands and tests ----

	/** The entity with this number (numbers are given on first sight, in list order). */
	public Entity entity(int n) {
		for (Entity e : level.getEntityList())
			if (e != player && number(e) == n)
				return e;
		throw new HostError("no entity #" + n);
	}

	/** The number of this entity, giving numbers to every entity not yet seen, in list order. */
	public int number(Entity entity) {
		for (Entity e : level.getEntityList())
			if (e != player && !numbers.containsKey(e))
				numbers.put(e, numbers.size() + 1);
		return numbers.computeIfAbsent(entity, e -> numbers.size() + 1);
	}

	private static <T> T lookup(IForgeRegistry<T> registry, String id, String what) {
		T value = registry.containsKey(new ResourceLocation(id)) ? registry.getValue(new ResourceLocation(id)) : null;
		if (value == null)
			throw new HostError("unknown " + what + " " + id);
		return value;
	}

	private static String effects(LivingEntity e) {
		List<String> out = new ArrayList<>();
		for (MobEffectInstance i : e.getActiveEffects())
			out.add(ForgeRegistries.MOB_EFFECTS.getKey(i.getEffect()) + " amplifier " + i.m_19564_() + " duration " + i.m_19557_());
		return out.isEmpty() ? "none" : String.join(", ", out);
	}

	private static String stacks(List<ItemStack> stacks) {
		return stacks.stream().map(s -> s.m_41613_() == 1 ? id(s.m_41720_()) : stack(s)).reduce((x, y) -> x + ", " + y).orElse("none");
	}

	private static String stack(ItemStack s) {
		return s.m_41619_() ? "empty" : s.m_41613_() + " " + id(s.m_41720_()) + (s.m_41763_() ? " (damage " + s.m_41773_() + "/" + s.m_41776_() + ")" : "");
	}

	private static String id(Item item) {
		return String.valueOf(ForgeRegistries.ITEMS.getKey(item));
	}

	private static String id(Block block) {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(block));
	}

	private static String id(Entity e) {
		return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()));
	}

	private static String pos(Entity e) {
		return num(e.m_20185_()) + " " + num(e.m_20186_()) + " " + num(e.m_20189_());
	}

	private static String num(double d) {
		return String.format(java.util.Locale.ROOT, "%.2f", d).replaceAll("\\.?0+$", "");
	}

	private static String describe(Throwable e) {
		StackTraceElement[] trace = e.getStackTrace();
		return e + (trace.length > 0 ? " at " + trace[0] : "");
	}

	private static class HostError extends RuntimeException {
		HostError(String message) {
			super(message);
		}
	}
}
