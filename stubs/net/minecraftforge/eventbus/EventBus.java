// Stand-in: post calls the @SubscribeEvent methods that take the event.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus extends ArrayList<Object> {
	public void register(Object listener) {
		add(listener);
	}

	public void post(Object event) {
		for (Object listener : this) {
			for (Method method : listener.getClass().getMethods()) {
				// Ignores priority and still calls listeners after cancellation, unlike Forge.
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
