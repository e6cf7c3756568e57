// Stand-in for Forge 47: an event bus. register(Class) takes the class's static @SubscribeEvent methods; post(event) calls
// those whose parameter type the event is.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
	private final List<Method> listeners = new ArrayList<>();

	public void register(Class<?> type) {
		for (Method method : type.getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
				method.setAccessible(true);
				listeners.add(method);
			}
		}
	}

	public void post(Object event) {
		for (Method method : listeners) {
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e.getCause());
				}
			}
		}
	}
}
