// Start command of the host: java -cp <mod classpath> standin.boot.Main [ScenarioClass] [--ticks N]
// Boots Mixin, loads standin.host.Host through the host class loader, starts it (mods, registries, setup events, server, client,
// player), runs the scenario (its run() or main(String[])) or ticks N times (default 20), and prints the report.
package standin.boot;

public final class Main {
	private Main() {
	}

	public static void main(String[] args) throws Throwable {
		String scenario = null;
		int ticks = 20;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--ticks"))
				ticks = Integer.parseInt(args[++i]);
			else
				scenario = args[i];
		}
		HostClassLoader loader = Boot.loader();
		Thread.currentThread().setContextClassLoader(loader);
		Class<?> host = loader.loadClass("standin.host.Host");
		try {
			Object h = host.getMethod("start").invoke(null);
			if (scenario != null)
				host.getMethod("runScenario", String.class).invoke(h, scenario);
			else
				host.getMethod("tick", int.class).invoke(h, ticks);
			System.out.println(host.getMethod("report").invoke(h));
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
