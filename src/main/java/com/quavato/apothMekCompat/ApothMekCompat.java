/*
 * Splits each attack on an entity wearing four charged MekaSuit pieces so the attacker's armor
 * shred and armor pierce still count. The attack handler cancels the original hit, re-deals the
 * unpierced remainder with the original source, and deals the pierced portion with a custom damage
 * type. Before its damage call, each re-dealt source goes into a shared identity set, so the
 * handler recognizes the attack event that call raises and lets it through.
 */
package com.quavato.apothMekCompat;

import com.mojang.logging.LogUtils;

import dev.shadowsoffire.attributeslib.api.ALCombatRules;
import dev.shadowsoffire.attributeslib.api.ALObjects;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ApothMekCompat.MODID)
public class ApothMekCompat {
	// used to not double-fire attacks from creating a second damage event
	private static final Set<DamageSource> PROCESSING_DAMAGE = Collections.newSetFromMap(new IdentityHashMap<>());
	public static final String MODID = "apothmekcompat";
	private static final Logger LOGGER = LogUtils.getLogger();
	public static final ResourceKey<DamageType> MEKAPIERCE = ResourceKey.m_135785_(Registries.f_268580_,
			new ResourceLocation(MODID, "mekapierce"));
	/**
	 * Registry ids of the armor items that count toward a full suit.
	 */
	private static final Set<ResourceLocation> MEKASUIT_ITEMS = Set.of(
			new ResourceLocation("mekanism", "mekasuit_helmet"),
			new ResourceLocation("mekanism", "mekasuit_bodyarmor"),
			new ResourceLocation("mekanism", "mekasuit_pants"),
			new ResourceLocation("mekanism", "mekasuit_boots"));


	public ApothMekCompat(FMLJavaModLoadingContext context) {
		context.getModEventBus();
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static DamageSource mekapierce(Level level) {
		// Resolves the MEKAPIERCE key to its entry in the level's damage type registry.
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(MEKAPIERCE));
	}

	/**
	 * Same as above, with the attacker recorded as the causing entity.
	 */
	public static DamageSource mekapierce(Level level, Entity attacker) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(MEKAPIERCE), attacker);
	}

	// applies Apotheosis armor shred and pierce to targets wearing a charged mekasuit.

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void applyPiercingDamageWithSuit(LivingAttackEvent event) {
		// Raised by our own re-dealt damage: remove the marker and let the hit through unchanged.
		if (PROCESSING_DAMAGE.contains(event.getSource())) {
			PROCESSING_DAMAGE.remove(event.getSource());
			return;
		}
		if (event.getSource().m_7639_() == null) {
			return; // if there is no causing entity there is literally nothing to do here
		}
		Entity entity = event.getSource().m_7639_();
		if (entity instanceof LivingEntity sourceEntity) {
			if (!isWearingChargedSuit(event.getEntity().m_6168_(), sourceEntity)) {
				return;
			}
			double shred = sourceEntity.m_21204_().m_22181_(ALObjects.Attributes.ARMOR_SHRED.get());
			double pierce = sourceEntity.m_21204_().m_22181_(ALObjects.Attributes.ARMOR_PIERCE.get());
			float incoming_damage = event.getAmount();
			// Shred is a fraction of the incoming hit, so it is clamped to 1, while pierce is a
			// flat amount added on top.
			if (shred > 1.0) {
				shred = 1.0;
			}
			double shred_damage = shred * incoming_damage;
			float damage = (float) (shred_damage + pierce);
			// Example: incoming 10, shred 0.3, pierce 2 gives 3 + 2 = 5 pierced and 5 remaining;
			// shred 0.9, pierce 4 gives 13, capped at 10, with 0 remaining.
			if (damage > incoming_damage) {
				damage = incoming_damage;
			}
			double remaining = event.getAmount() - damage;
			// The two re-dealt hits replace the cancelled one; each source is marked before its
			// damage call because that call raises a new attack event.
			event.setCanceled(true);
			// re-apply the remaining damage with the original source, then the piercing part with a new source
			PROCESSING_DAMAGE.add(event.getSource());
			event.getEntity().m_6469_(event.getSource(), (float) (remaining));
			// two calls needed.
			float armor = (float) event.getEntity().m_21204_().m_22181_(Attributes.f_22284_);
			float toughness = (float) event.getEntity().m_21204_().m_22181_(Attributes.f_22285_);
			float prot = EnchantmentHelper.m_44856_(event.getEntity().m_6168_(), event.getSource());
			damage = ALCombatRules.getDamageAfterProtection(event.getEntity(), event.getSource(), damage, prot);
			damage = ALCombatRules.getDamageAfterArmor(event.getEntity(), event.getSource(), damage, armor, toughness);
			// Carries the attacker so the piercing hit is still attributed to it.
			DamageSource newSource = mekapierce(sourceEntity.m_9236_(), sourceEntity);
			PROCESSING_DAMAGE.add(newSource);
			event.getEntity().m_6469_(newSource, damage);

		}
	}

	public static boolean isWearingChargedSuit(Iterable<ItemStack> itemStacks, Entity entity) {
		// Number of MekaSuit pieces seen.
		int muhFuckingCount = 0;
		for (ItemStack item : itemStacks) {
			// One-element array so the lambda below can set the flag.
			boolean[] failed = new boolean[1];
			if (MEKASUIT_ITEMS.contains(BuiltInRegistries.f_257033_.m_7981_(item.m_41720_()))) {
				// A piece storing under 1000 energy fails the check; a piece with no energy
				// capability does not.
				item.getCapability(ForgeCapabilities.ENERGY).ifPresent(energy -> {
					if (energy.getEnergyStored() < 1000) {
						failed[0] = true;
					}
				});
				muhFuckingCount++;
			} else {
				// Any other item fails at once, including an empty slot.
				failed[0] = true;
			}
			if (failed[0]) {
				return false;
			}
		}
		// Requires exactly four pieces, so every iterated slot must hold one.
		return muhFuckingCount == 4;
	}


	@SubscribeEvent
	public void onServerStarting(ServerStartingEvent event) {
	}
	}
