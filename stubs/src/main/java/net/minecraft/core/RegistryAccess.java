// Stand-in for Minecraft's net.minecraft.core.RegistryAccess (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.core;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import stubhost.ClassPath;

public class RegistryAccess {
	private static RegistryAccess instance;
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	public static synchronized RegistryAccess get() {
		if (instance == null)
			instance = new RegistryAccess();
		return instance;
	}

	@SuppressWarnings("unchecked")
	private RegistryAccess() {
		Registry<DamageType> damageTypes = new Registry<>(Registries.f_268580_);
		try {
			for (Field f : DamageTypes.class.getFields())
				if (Modifier.isStatic(f.getModifiers()) && f.get(null) instanceof ResourceKey<?> key)
					damageTypes.register(key.m_135782_(), new DamageType(key.m_135782_().m_135815_()));
			// Tag membership is set in code here, whereas Minecraft reads bypasses_invulnerability
			// from its tag data.
			for (ResourceKey<DamageType> key : List.of(DamageTypes.f_268724_, DamageTypes.GENERIC_KILL))
				damageTypes.m_246971_(key).tags.add(DamageTypeTags.BYPASSES_INVULNERABILITY);
			ClassLoader loader = RegistryAccess.class.getClassLoader();
			Pattern file = Pattern.compile("data/([^/]+)/damage_type/([^/]+)\\.json");
			Pattern tagFile = Pattern.compile("data/([^/]+)/tags/damage_type/([^/]+)\\.json");
			Pattern msg = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"");
			Pattern values = Pattern.compile("\"values\"\\s*:\\s*\\[([^\\]]*)\\]"), quoted = Pattern.compile("\"([^\"]+)\"");
			Map<String, TagKey<DamageType>> tagFiles = new TreeMap<>();
			for (URL dir : Collections.list(loader.getResources("data")))
				for (String name : ClassPath.list(dir, "data/")) {
					Matcher m = file.matcher(name), t = tagFile.matcher(name);
					if (t.matches())
						tagFiles.put(name, TagKey.m_203882_(Registries.f_268580_, new ResourceLocation(t.group(1), t.group(2))));
					if (!m.matches())
						continue;
					try (InputStream in = loader.getResourceAsStream(name)) {
						Matcher id = msg.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
						// Only message_id is read, falling back to the file name; Minecraft also
						// decodes scaling, exhaustion and effects.
						damageTypes.register(new ResourceLocation(m.group(1), m.group(2)), new DamageType(id.find() ? id.group(1) : m.group(2)));
					}
				}
			// vanilla's entries above; a tag's files from every class-path root add to them (none here replaces)
			for (Map.Entry<String, TagKey<DamageType>> tag : tagFiles.entrySet())
				for (URL url : Collections.list(loader.getResources(tag.getKey())))
					try (InputStream in = url.openStream()) {
						Matcher list = values.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
						// Any quoted string in values counts as an id; Minecraft also resolves
						// #tag references and optional object entries.
						Matcher id = quoted.matcher(list.find() ? list.group(1) : "");
						while (id.find())
							damageTypes.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id.group(1)))).tags.add(tag.getValue());
					}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		registries.put(Registries.f_268580_, damageTypes);
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<E> registry = (Registry<E>) registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return registry;
	}
}
