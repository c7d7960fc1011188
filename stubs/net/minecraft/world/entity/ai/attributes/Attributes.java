// Stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final String f_22284_ = "generic.armor";
	public static final String f_22285_ = "generic.armor_toughness";
}
