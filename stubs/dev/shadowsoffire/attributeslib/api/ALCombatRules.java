// Stand-in: Minecraft's protection and armor formulas.
package dev.shadowsoffire.attributeslib.api;

/**
 * Source goes unused here, while the library reads the attacker's shred and pierce from it.
 */
public class ALCombatRules {
	public static float getDamageAfterProtection(Object target, Object source, float amount, float protection) {
		return amount * (1 - Math.min(protection, 20) / 25);
	}

	public static float getDamageAfterArmor(Object target, Object source, float amount, float armor, float toughness) {
		return amount * (1 - Math.min(Math.max(armor - amount / (2 + toughness / 4), armor / 5), 20) / 25);
	}
}
