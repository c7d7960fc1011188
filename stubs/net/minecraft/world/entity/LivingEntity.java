// Stand-in: a hit posts a LivingAttackEvent and lands unless cancelled.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class LivingEntity extends Entity {
	public List<ItemStack> armor = new ArrayList<>();
	private final AttributeMap attributes = new AttributeMap();
	public float health = 20;
	public DamageSource lastHurtBy;

	public List<ItemStack> m_6168_() {
		return armor;
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public void m_6469_(DamageSource source, float amount) {
		LivingAttackEvent event = new LivingAttackEvent(this, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		if (!event.isCanceled()) {
			// Takes the full amount with no armor, floor or death, unlike Minecraft's hurt.
			health -= amount;
			lastHurtBy = source;
		}
	}
}
