// One side's thread of the host (the server thread, in SidedThreadGroups.SERVER as the game's is, and the client thread). A call from
// another thread is queued and waited for; a side thread that waits for the other side meanwhile runs what is queued for it, so a
// message that goes server -> client -> server inside one action does not lock up. Only one thread runs at a time.
package standin.host;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class SideThread {
	private static final ThreadLocal<SideThread> CURRENT = new ThreadLocal<>();
	private final Thread thread;
	private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

	SideThread(String name, ThreadGroup group, ClassLoader contextLoader) {
		thread = new Thread(group, this::loop, name);
		thread.setDaemon(true);
		thread.setContextClassLoader(contextLoader);
		thread.start();
	}

	private void loop() {
		CURRENT.set(this);
		try {
			while (true)
				queue.take().run();
		} catch (InterruptedException e) {
			// host shut down
		}
	}

	boolean isCurrent() {
		return Thread.currentThread() == thread;
	}

	void run(Runnable r) {
		call(() -> {
			r.run();
			return null;
		});
	}

	<T> T call(Callable<T> c) {
		try {
			if (isCurrent())
				return c.call();
			FutureTask<T> f = new FutureTask<>(c);
			queue.add(f);
			SideThread me = CURRENT.get();
			while (!f.isDone()) {
				if (me == null) {
					try {
						f.get();
					} catch (ExecutionException ignored) {
					}
				} else {
					Runnable r = me.queue.poll(1, TimeUnit.MILLISECONDS);
					if (r != null)
						r.run();
				}
			}
			return f.get();
		} catch (ExecutionException e) {
			throw sneaky(e.getCause());
		} catch (Exception e) {
			throw sneaky(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <X extends Throwable> RuntimeException sneaky(Throwable t) throws X {
		throw (X) t;
	}
}
