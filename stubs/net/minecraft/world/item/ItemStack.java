// Stand-in.
package net.minecraft.world.item;

import java.util.Optional;
import net.minecraftforge.energy.IEnergyStorage;

public record ItemStack(Item m_41720_, IEnergyStorage energy) {
	public <T> Optional<T> getCapability(Class<T> capability) {
		// Optional here, where Forge returns LazyOptional.
		return Optional.ofNullable(capability.cast(energy));
	}
}
