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
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
	}

	private final String name;
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	public EventBus(String name) {
		this.name = name;
	}

	@Override
	public void register(Object target) {
		// Registering the same object or class again adds its handlers a second time, so each
		// event reaches them twice; Forge ignores a target it already holds.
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
				add(new Listener(target, m.getParameterTypes()[0], genericOf(m.getGenericParameterTypes()[0]), sub.priority(), sub.receiveCanceled(), e -> invoke(m, recv, e)));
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
		return lambdaType(consumer.getClass());
	}

	// A lambda's class shows no type argument. Its body is a synthetic lambda$ method of a nestmate taking the captured values
	// (the lambda class's fields, the receiver among them for an instance method) and then the event: the one such method fixes the type.
	private static Class<?> lambdaType(Class<?> lambda) {
		// Unlike Forge, which reads the type from the lambda itself, this throws when two lambda$
		// methods of the nest take the same captured types but different events; the event class
		// must then be given.
		List<Class<?>> captured = java.util.Arrays.stream(lambda.getDeclaredFields()).filter(f -> !Modifier.isStatic(f.getModifiers())).<Class<?>>map(java.lang.reflect.Field::getType).toList();
		Set<Class<?>> found = new HashSet<>();
		for (Class<?> n : lambda.getNestHost().getNestMembers())
			for (Method m : n.getDeclaredMethods()) {
				List<Class<?>> ps = new java.util.ArrayList<>(List.of(m.getParameterTypes()));
				if (!m.isSynthetic() || !m.getName().startsWith("lambda$") || ps.isEmpty() || !Event.class.isAssignableFrom(ps.get(ps.size() - 1)))
					continue;
				Class<?> event = ps.remove(ps.size() - 1);
				if (!Modifier.isStatic(m.getModifiers()))
					ps.add(n);
				if (same(captured, ps))
					found.add(event);
			}
		if (found.size() != 1)
			throw new IllegalArgumentException("Cannot tell the event type of listener " + lambda.getName() + ": give it with addListener(priority, receiveCanceled, Class, Consumer)");
		return found.iterator().next();
	}

	// the same types, in any order (field order is not promised)
	private static boolean same(List<Class<?>> a, List<Class<?>> b) {
		return a.size() == b.size() && a.stream().map(Class::getName).sorted().toList().equals(b.stream().map(Class::getName).sorted().toList());
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		addListener(EventPriority.NORMAL, false, consumer);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Consumer<T> consumer) {
		// A listener added this way for a GenericEvent subtype receives every generic type, since
		// generic is null here; Forge refuses such a listener and asks for addGenericListener.
		add(new Listener(consumer, consumerType(consumer), null, priority, receiveCanceled, e -> ((Consumer<Event>) consumer).accept(e)));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(consumer, eventType, null, priority, receiveCanceled, e -> ((Consumer<Event>) consumer).accept(e)));
	}

	@Override
	public void unregister(Object object) {
		listeners.removeIf(l -> l.owner() == object);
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
			l.call().accept(event);
		}
		return event.isCanceled();
	}

	public int listenerCount() {
		return listeners.size();
	}

	@Override
	public String toString() {
		return "EventBus[" + name + ", " + listeners.size() + " listeners]";
	}
}
