/*
 * Runs the mod without a game. The static block constructs ApothMekCompat once, and hit arms an
 * attacker, dresses a target in four mekasuit pieces and lands one blow through the target's hurt
 * method. Arguments run in this order: shred, pierce, damage, target armor and energy per piece;
 * main takes them from the command line.
 */
package com.quavato.apothMekCompat;

import static org.junit.Assert.*;

import dev.shadowsoffire.attributeslib.api.ALObjects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.Test;

// Plays the host: loads the mod as Forge does and lets one entity hit another.
public class ApothMekCompatTest {
	static {
		new ApothMekCompat(new FMLJavaModLoadingContext());
	}

	static LivingEntity hit(String... args) {
		LivingEntity player = new LivingEntity();
		player.m_21204_().put(ALObjects.Attributes.ARMOR_SHRED.get(), Double.valueOf(args[0]));
		player.m_21204_().put(ALObjects.Attributes.ARMOR_PIERCE.get(), Double.valueOf(args[1]));
		LivingEntity target = new LivingEntity();
		target.m_21204_().put(Attributes.f_22284_, Double.valueOf(args[3]));
		for (String piece : new String[] {"helmet", "bodyarmor", "pants", "boots"}) {
			Item item = new Item();
			BuiltInRegistries.f_257033_.put(item, new ResourceLocation("mekanism", "mekasuit_" + piece));
			// The lambda is this piece's energy storage, so every piece reports args[4].
			target.armor.add(new ItemStack(item, () -> Integer.parseInt(args[4])));
		}
		target.m_6469_(new DamageSource(null, player), Float.parseFloat(args[2]));
		return target;
	}

	public static void main(String[] args) {
		LivingEntity target = hit(args);
		System.out.println("health left: " + target.health + ", last hurt by: " + target.lastHurtBy.type());
	}

	@Test
	public void piercesChargedSuit() {
		LivingEntity target = hit("0.3", "2", "10", "10", "1000");
		// Expects 8.5 of the 10 to land, from a source typed MEKAPIERCE rather than the typeless
		// original.
		assertEquals(11.5, target.health, 1e-4);
		assertEquals(ApothMekCompat.MEKAPIERCE, target.lastHurtBy.type());
	}

	@Test
	public void capsAndSuitRules() {
		LivingEntity target = hit("1.5", "8", "10", "0", "1000");
		assertEquals(10, target.health, 1e-4);
		target.armor.add(target.armor.get(0));
		// A fifth, duplicate stack makes the suit count as not worn.
		assertFalse(ApothMekCompat.isWearingChargedSuit(target.armor, target));
		// At 999 energy per piece, all 10 damage lands.
		assertEquals(10, hit("0.3", "2", "10", "10", "999").health, 1e-4);
	}
}
