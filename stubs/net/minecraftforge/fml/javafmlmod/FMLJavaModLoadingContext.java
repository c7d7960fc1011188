// Stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;

public class FMLJavaModLoadingContext {
	public EventBus getModEventBus() {
		// A new bus each call, not Forge's one mod bus.
		return new EventBus();
	}
}
