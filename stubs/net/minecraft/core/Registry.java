// Stand-in: a registered value to its id.
package net.minecraft.core;

import java.util.HashMap;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends HashMap<T, ResourceLocation> {
	public ResourceLocation m_7981_(T value) {
		// Unregistered values give null, where Minecraft's item registry gives its default id.
		return get(value);
	}

	public ResourceKey<T> m_246971_(ResourceKey<T> key) {
		return key;
	}
}
