// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;

public class AttributeMap extends HashMap<String, Double> {
	/**
	 * An absent attribute reads as 0.0 here, unlike Minecraft's attribute map, which throws for
	 * attributes the entity lacks.
	 */
	public double m_22181_(String attribute) {
		return getOrDefault(attribute, 0.0);
	}
}
