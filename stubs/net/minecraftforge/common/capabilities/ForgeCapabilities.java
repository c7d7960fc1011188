// Stand-in: a Class stands for the capability.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.energy.IEnergyStorage;

public class ForgeCapabilities {
	public static final Class<IEnergyStorage> ENERGY = IEnergyStorage.class;
}
