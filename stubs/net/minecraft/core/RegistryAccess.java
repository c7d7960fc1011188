// Stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
		// The key is ignored and each call gives a new empty registry, unlike Minecraft's lookup.
		return new Registry<>();
	}
}
