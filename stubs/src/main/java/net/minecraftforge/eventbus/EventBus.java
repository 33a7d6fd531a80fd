// Stand-in for Forge's net.minecraftforge.eventbus.EventBus (not served here): dispatches posted events to @SubscribeEvent methods and
// listeners by event type (superclasses included; generic events filtered by their generic type), in priority order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, boolean untyped, Consumer<Event> call) {
	}

	private final String name;
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	// per untyped listener, the event classes its hidden cast refused (offered once only)
	private final Map<Listener, Set<Class<?>>> refused = new ConcurrentHashMap<>();

	public EventBus(String name) {
		this.name = name;
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		Set<String> seen = new HashSet<>();
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass || !seen.add(m.getName() + m.getParameterTypes().length + (m.getParameterCount() == 1 ? m.getParameterTypes()[0].getName() : "")))
					continue;
				if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + m.getParameterCount() + " arguments. Event handler methods must require a single argument of an Event subtype.");
				m.setAccessible(true);
				Object recv = isClass ? null : target;
				add(new Listener(target, m.getParameterTypes()[0], genericOf(m.getGenericParameterTypes()[0]), sub.priority(), sub.receiveCanceled(), false, e -> invoke(m, recv, e)));
			}
		}
	}

	private static Type genericOf(Type param) {
		if (param instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom((Class<?>) p.getRawType())) {
			Type a = p.getActualTypeArguments()[0];
			if (a instanceof Class<?>)
				return a;
			if (a instanceof ParameterizedType pa)
				return pa.getRawType();
		}
		return null;
	}

	private static void invoke(Method m, Object recv, Event e) {
		try {
			m.invoke(recv, e);
		} catch (InvocationTargetException ex) {
			throw sneaky(ex.getCause());
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
	}

	@SuppressWarnings("unchecked")
	private static <X extends Throwable> RuntimeException sneaky(Throwable t) throws X {
		throw (X) t;
	}

	private void add(Listener l) {
		int i = 0;
		while (i < listeners.size() && listeners.get(i).priority().ordinal() <= l.priority().ordinal())
			i++;
		listeners.add(i, l);
	}

	private static Class<?> consumerType(Object consumer) {
		for (Class<?> c = consumer.getClass(); c != null; c = c.getSuperclass())
			for (Type t : c.getGenericInterfaces())
				if (t instanceof ParameterizedType p && p.getRawType() == Consumer.class) {
					Type a = p.getActualTypeArguments()[0];
					if (a instanceof Class<?> k)
						return k;
					if (a instanceof ParameterizedType pa)
						return (Class<?>) pa.getRawType();
				}
		return null;
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		addListener(EventPriority.NORMAL, false, consumer);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Consumer<T> consumer) {
		Class<?> type = consumerType(consumer);
		// a lambda does not show its event type: it is offered every event and a mismatch at its own cast is skipped (see post)
		add(new Listener(consumer, type == null ? Event.class : type, null, priority, receiveCanceled, type == null, e -> ((Consumer<Event>) consumer).accept(e)));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(consumer, eventType, null, priority, receiveCanceled, false, e -> ((Consumer<Event>) consumer).accept(e)));
	}

	@Override
	public void unregister(Object object) {
		listeners.removeIf(l -> l.owner() == object);
		refused.keySet().removeIf(l -> l.owner() == object);
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : listeners) {
			if (!l.type().isInstance(event))
				continue;
			if (l.generic() != null && !(event instanceof GenericEvent<?> g && l.generic().equals(g.getGenericType())))
				continue;
			if (event.isCanceled() && !l.receiveCanceled())
				continue;
			if (!l.untyped()) {
				l.call().accept(event);
				continue;
			}
			Set<Class<?>> no = refused.computeIfAbsent(l, k -> ConcurrentHashMap.newKeySet());
			if (no.contains(event.getClass()))
				continue;
			try {
				l.call().accept(event);
			} catch (ClassCastException ex) {
				// thrown by the lambda's own (hidden) cast when the event is not its type: the top visible frame is this method
				// (no frames at all: the JVM's reused exception for a cast that failed often, which is this cast)
				StackTraceElement[] st = ex.getStackTrace();
				if (st.length != 0 && !isDispatchFrame(st[0]))
					throw ex;
				no.add(event.getClass());
			}
		}
		return event.isCanceled();
	}

	private static boolean isDispatchFrame(StackTraceElement f) {
		return f.getClassName().startsWith(EventBus.class.getName());
	}

	public int listenerCount() {
		return listeners.size();
	}

	@Override
	public String toString() {
		return "EventBus[" + name + ", " + listeners.size() + " listeners]";
	}
}
