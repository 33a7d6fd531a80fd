// Finds the @Mod and @Mod.EventBusSubscriber classes under net/mcreator by reading class files with ASM (no class is loaded;
// net/mcreator/jujutsuhope/mixins is skipped, as mixin classes must never be loaded).
package standin.host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Gathers the class-file names under ROOT from the loader's resources and the class path, then
 * parses each with ASM without loading it. Classes with the Forge Mod annotation are recorded with
 * their id. Classes with EventBusSubscriber are recorded with their modid, bus and dist list. The
 * constructor does all of this, so mods and subscribers are complete once it returns. Names pass
 * through a sorted set, so a class found in both a directory and a jar is read only once, and
 * classes are read in name order.
 */
final class ModScan {
	static final String ROOT = "net/mcreator/";
	static final String SKIP = "net/mcreator/jujutsuhope/mixins/";

	record ModClass(String className, String modId) {
	}

	record Subscriber(String className, String modId, String bus, List<String> dists) {
	}

	final List<ModClass> mods = new ArrayList<>();
	final List<Subscriber> subscribers = new ArrayList<>();

	ModScan(ClassLoader source) {
		Set<String> names = new TreeSet<>();
		for (Path root : roots(source))
			collect(root, names);
		for (String entry : names)
			read(source, entry);
	}

	/**
	 * A directory URL for net/mcreator/ climbs two parents to its class-path root, e.g.
	 * /out/classes/net/mcreator becomes /out/classes; a jar URL gives the jar file itself.
	 */
	private static Set<Path> roots(ClassLoader source) {
		Set<Path> roots = new LinkedHashSet<>();
		try {
			Enumeration<URL> e = source.getResources(ROOT);
			while (e.hasMoreElements()) {
				URL u = e.nextElement();
				if (u.getProtocol().equals("file"))
					roots.add(Paths.get(u.toURI()).getParent().getParent());
				else if (u.getProtocol().equals("jar"))
					roots.add(Paths.get(((JarURLConnection) u.openConnection()).getJarFileURL().toURI()));
			}
		} catch (IOException | URISyntaxException ex) {
			throw new RuntimeException(ex);
		}
		// Class-path entries are added as absolute paths so that they match roots already found;
		// entries that are neither directories nor .jar files are ignored later by collect.
		for (String p : System.getProperty("java.class.path", "").split(File.pathSeparator))
			if (!p.isEmpty())
				roots.add(Paths.get(p).toAbsolutePath());
		return roots;
	}

	private static void collect(Path root, Set<String> names) {
		if (Files.isDirectory(root)) {
			Path base = root.resolve(ROOT);
			if (!Files.isDirectory(base))
				return;
			try (Stream<Path> s = Files.walk(base)) {
				// Names are made relative to the root with '/' separators, e.g.
				// root/net/mcreator/a/B.class becomes net/mcreator/a/B.class, the same form as jar
				// entries and loader resource names.
				s.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			} catch (IOException ex) {
				throw new UncheckedIOException(ex);
			}
		} else if (Files.isRegularFile(root) && root.toString().endsWith(".jar")) {
			try (JarFile jar = new JarFile(root.toFile())) {
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
					String n = e.nextElement().getName();
					if (n.startsWith(ROOT) && n.endsWith(".class"))
						names.add(n);
				}
			} catch (IOException ex) {
				throw new UncheckedIOException(ex);
			}
		}
	}

	private void read(ClassLoader source, String entry) {
		// Mixin classes are only skipped here; their bytes are never read.
		if (entry.startsWith(SKIP))
			return;
		byte[] bytes;
		try (InputStream in = source.getResourceAsStream(entry)) {
			// A name the loader cannot resolve is skipped rather than treated as an error.
			if (in == null)
				return;
			bytes = in.readAllBytes();
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
		// Drops the six-character ".class" suffix and turns slashes into dots, e.g.
		// net/mcreator/a/B.class becomes net.mcreator.a.B.
		String className = entry.substring(0, entry.length() - 6).replace('/', '.');
		// Only class-level annotations are needed, so method bodies, debug data and frames are not
		// parsed.
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
				if (desc.equals("Lnet/minecraftforge/fml/common/Mod;"))
					return new AnnotationVisitor(Opcodes.ASM9) {
						@Override
						public void visit(String name, Object value) {
							// A class is recorded as a mod only when the value element is present
							// in its class file.
							if (name.equals("value"))
								mods.add(new ModClass(className, (String) value));
						}
					};
				if (desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;"))
					return new AnnotationVisitor(Opcodes.ASM9) {
						// These are the fallbacks for elements absent from the class file: with an
						// empty modid, Host picks the mod whose package is the longest prefix of
						// the class name.
						String modId = "", bus = "FORGE";
						final List<String> dists = new ArrayList<>();

						@Override
						public void visit(String name, Object value) {
							if (name.equals("modid"))
								modId = (String) value;
						}

						@Override
						public void visitEnum(String name, String d, String value) {
							if (name.equals("bus"))
								bus = value;
						}

						@Override
						public AnnotationVisitor visitArray(String name) {
							// Every enum constant in any array element is taken as a dist name.
							return new AnnotationVisitor(Opcodes.ASM9) {
								@Override
								public void visitEnum(String n, String d, String value) {
									dists.add(value);
								}
							};
						}

						@Override
						public void visitEnd() {
							// Runs once per annotation, so each annotated class yields one entry;
							// an empty dist list becomes both sides, matching the annotation's
							// default.
							subscribers.add(new Subscriber(className, modId, bus, dists.isEmpty() ? List.of("CLIENT", "DEDICATED_SERVER") : dists));
						}
					};
				// Any other annotation is ignored.
				return null;
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}
}
