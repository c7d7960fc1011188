// Stand-in.
package net.minecraftforge.energy;

public interface IEnergyStorage {
	/**
	 * Forge's interface also receives, extracts and reports capacity.
	 */
	int getEnergyStored();
}
