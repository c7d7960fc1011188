// Stand-in: stand-in items carry no enchantments.
package net.minecraft.world.item.enchantment;

public class EnchantmentHelper {
	public static int m_44856_(Iterable<?> armor, Object source) {
		return 0;
	}
}
