// JUnit 5 extension: runs each test (and its @BeforeEach/@AfterEach/@BeforeAll/@AfterAll methods) on a copy of the test class loaded
// through the host's class loader, so the test sees the mod as the start command runs it (mixins applied, host started once per JVM).
// Registered for every test by auto-detection (src/test/resources/junit-platform.properties); @ExtendWith(HostExtension.class) works too.
package standin.junit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

import standin.boot.Boot;

public class HostExtension implements InvocationInterceptor {
	/**
	 * Each host-loaded test instance is kept in this namespace under the test class name, so later
	 * lookups on the same context or its child contexts find the same instance.
	 */
	private static final ExtensionContext.Namespace NS = ExtensionContext.Namespace.create(HostExtension.class);
	/**
	 * Whatever Host.start returned; it is written only inside the synchronized host(), and it
	 * stays null if start throws, so the next call tries again.
	 */
	private static Object host;

	/** The host (standin.host.Host), started on first use. */
	public static synchronized Object host() throws Exception {
		if (host == null) {
			// The context loader is switched to the host loader before start runs and is left that
			// way afterwards.
			ClassLoader l = Boot.loader();
			Thread.currentThread().setContextClassLoader(l);
			try {
				host = l.loadClass("standin.host.Host").getMethod("start").invoke(null);
			} catch (InvocationTargetException e) {
				// Reflection wraps what start throws, so the cause is rethrown when it is an
				// Exception; an Error cause leaves the wrapper to be thrown instead.
				throw e.getCause() instanceof Exception x ? x : e;
			}
		}
		return host;
	}

	/**
	 * True when the class was loaded by the host loader, meaning the call already runs against the
	 * copy the host sees.
	 */
	private static boolean inHost(Class<?> c) {
		return c.getClassLoader() == Boot.loader();
	}

	private static Object hostInstance(ExtensionContext ctx) throws Exception {
		Class<?> testClass = ctx.getRequiredTestClass();
		ExtensionContext.Store store = ctx.getStore(NS);
		Object inst = store.get(testClass.getName());
		if (inst == null) {
			host();
			// host() runs first so the host is up before the class initialises under its loader;
			// the no-argument constructor is made accessible because test classes such as
			// TechniquesTest are package-private.
			var ctor = Class.forName(testClass.getName(), true, Boot.loader()).getDeclaredConstructor();
			ctor.setAccessible(true);
			inst = ctor.newInstance();
			store.put(testClass.getName(), inst);
		}
		return inst;
	}

	private static void run(Invocation<?> invocation, ReflectiveInvocationContext<Method> call, Object target) throws Throwable {
		// A method already on a host-loaded class runs as JUnit would run it.
		if (inHost(call.getExecutable().getDeclaringClass())) {
			invocation.proceed();
			return;
		}
		// skip() stops JUnit from calling the method on its own copy; the same-named method on the
		// host-loaded copy is called instead.
		invocation.skip();
		Method m = call.getExecutable();
		Class<?>[] types = m.getParameterTypes();
		Class<?>[] hostTypes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			hostTypes[i] = types[i].isPrimitive() || types[i].getClassLoader() == null ? types[i] : Class.forName(types[i].getName(), false, Boot.loader());
		Class<?> owner = Class.forName(m.getDeclaringClass().getName(), true, Boot.loader());
		Method hm = owner.getDeclaredMethod(m.getName(), hostTypes);
		hm.setAccessible(true);
		List<Object> args = call.getArguments();
		Thread thread = Thread.currentThread();
		ClassLoader old = thread.getContextClassLoader();
		thread.setContextClassLoader(Boot.loader());
		try {
			// on the host's server thread, where server code runs in the game (queueServerWork only queues there)
			Object h = host();
			Callable<Object> body = () -> hm.invoke(target, args.toArray());
			// callOnServer is reached by reflection because Host is only visible through the host
			// loader.
			h.getClass().getMethod("callOnServer", Callable.class).invoke(h, body);
		} catch (InvocationTargetException e) {
			Throwable t = e;
			// Both hm.invoke and the reflective callOnServer call can add a wrapper, so the loop
			// peels them all off and a failed assertion reaches JUnit as the original error.
			while (t instanceof InvocationTargetException && t.getCause() != null)
				t = t.getCause();
			throw t;
		} finally {
			thread.setContextClassLoader(old);
		}
	}

	@Override
	public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call, ExtensionContext ctx) throws Throwable {
		// When the class is already host-loaded the target is never used, because run just
		// proceeds.
		run(invocation, call, inHost(call.getExecutable().getDeclaringClass()) ? null : hostInstance(ctx));
	}

	@Override
	public void interceptTestTemplateMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call, ExtensionContext ctx) throws Throwable {
		run(invocation, call, inHost(call.getExecutable().getDeclaringClass()) ? null : hostInstance(ctx));
	}

	@Override
	public void interceptBeforeEachMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call, ExtensionContext ctx) throws Throwable {
		run(invocation, call, inHost(call.getExecutable().getDeclaringClass()) ? null : hostInstance(ctx));
	}

	@Override
	public void interceptAfterEachMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call, ExtensionContext ctx) throws Throwable {
		run(invocation, call, inHost(call.getExecutable().getDeclaringClass()) ? null : hostInstance(ctx));
	}

	@Override
	public void interceptBeforeAllMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call, ExtensionContext ctx) throws Throwable {
		// Before-all and after-all methods are static, so they are called with a null target.
		run(invocation, call, null);
	}

	@Override
	public void interceptAfterAllMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call, ExtensionContext ctx) throws Throwable {
		run(invocation, call, null);
	}
}
