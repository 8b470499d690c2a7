// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
	private final ResourceKey<Registry<T>> key;
	private final Function<ResourceLocation, T> onMissing;
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new HashMap<>();

	ForgeRegistry(String name, Function<ResourceLocation, T> onMissing) {
		this.key = ResourceKey.m_135788_(new ResourceLocation(name));
		this.onMissing = onMissing;
	}

	@Override
	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}

	@Override
	public void register(ResourceLocation id, T value) {
		values.put(id, value);
		keys.put(value, id);
	}

	@Override
	public T getValue(ResourceLocation id) {
		// Without onMissing, an unknown id gives null, where Forge's defaulted registries, such as
		// items or blocks, give their default value.
		if (!values.containsKey(id) && onMissing != null)
			register(id, onMissing.apply(id));
		return values.get(id);
	}

	@Override
	public ResourceLocation getKey(T value) {
		return keys.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return values.containsKey(id);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return values.keySet();
	}
}
