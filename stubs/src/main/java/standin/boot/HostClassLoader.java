// Child-first class loader of the host: every class outside the shared prefixes is defined here from the app loader's class files,
// after the Mixin transformer has had it, so the mod's mixins apply to their targets.
package standin.boot;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class HostClassLoader extends ClassLoader {
	static final String[] SHARED = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.", "com.google.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "org.apache.logging.", "io.netty.", "org.lwjgl.", "standin.boot.", "org.jspecify.", "org.checkerframework.", "kotlin."};

	static {
		registerAsParallelCapable();
	}

	private final ClassLoader source;
	private final IMixinTransformer transformer;
	final Set<String> invalid = ConcurrentHashMap.newKeySet();

	HostClassLoader(ClassLoader source, IMixinTransformer transformer) {
		super("standin-host", source);
		this.source = source;
		this.transformer = transformer;
	}

	static boolean shared(String name) {
		for (String p : SHARED)
			if (name.startsWith(p))
				return true;
		return false;
	}

	static byte[] readBytes(ClassLoader from, String name) throws IOException {
		try (InputStream in = from.getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	boolean isLoaded(String name) {
		return findLoadedClass(name) != null;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Shared prefixes are loaded parent-first, so Mixin, ASM and this boot package are the
		// same classes inside and outside the host loader.
		if (shared(name))
			return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null)
				c = findClass(name);
			if (resolve)
				resolveClass(c);
			return c;
		}
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		// A class that Mixin registered as invalid is never defined here.
		if (invalid.contains(name))
			throw new ClassNotFoundException(name + " (marked invalid by Mixin)");
		byte[] bytes;
		try {
			bytes = readBytes(source, name);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
		if (bytes == null) {
			// a class Mixin makes up (e.g. for @ModifyArgs), or none at all
			byte[] gen = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
			if (gen == null)
				throw new ClassNotFoundException(name);
			return defineClass(name, gen, 0, gen.length);
		}
		byte[] out = transformer.transformClassBytes(name, name, bytes);
		return defineClass(name, out, 0, out.length);
	}
}
