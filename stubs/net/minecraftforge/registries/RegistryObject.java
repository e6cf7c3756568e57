// Stand-in for Forge 47: a registry entry, present once registered.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation getId, IForgeRegistry<? super T> registry) {
	@SuppressWarnings("unchecked")
	public T get() {
		T value = (T) registry.getValue(getId);
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + getId);
		return value;
	}
}
