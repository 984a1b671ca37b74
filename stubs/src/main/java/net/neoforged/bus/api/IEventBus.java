// Stand-in for NeoForge's IEventBus (stubs/, not NeoForge's code): listeners, by event class,
// called in the order they were added.
package net.neoforged.bus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Listeners run only in the order they were added, with no priorities or cancelling, and register
 * quietly skips annotated methods that are not static or do not take one parameter, which
 * NeoForge's bus rejects by throwing.
 */
public interface IEventBus {
	<T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

	/** Adds the static methods of a class that are marked with SubscribeEvent. */
	void register(Class<?> subscriber);

	<T extends Event> T post(T event);

	static IEventBus create() {
		return new IEventBus() {
			private final List<Consumer<Event>> listeners = new ArrayList<>();

			@Override
			public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
				listeners.add(event -> {
					if (eventType.isInstance(event))
						listener.accept(eventType.cast(event));
				});
			}

			@Override
			public void register(Class<?> subscriber) {
				for (Method method : subscriber.getMethods()) {
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1)
						addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> invoke(method, event));
				}
			}

			@Override
			public <T extends Event> T post(T event) {
				for (Consumer<Event> listener : listeners)
					listener.accept(event);
				return event;
			}

			private static void invoke(Method method, Event event) {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException cause)
						throw cause;
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		};
	}
}
