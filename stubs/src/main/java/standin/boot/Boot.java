// Starts Mixin outside a launcher (service, side CLIENT, config, phase DEFAULT, transformer) and makes the host class loader. Once per JVM.
package standin.boot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.MixinEnvironment.Side;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class Boot {
	/** Mixin configs to apply; -Dstandin.mixins=a.json,b.json replaces the default. */
	public static final String DEFAULT_CONFIG = "jujutsuhope.mixins.json";
	static volatile HostClassLoader loader;
	private static final List<String> configs = new ArrayList<>();

	private Boot() {
	}

	/** The host class loader, with Mixin ready; made on the first call. */
	public static synchronized HostClassLoader loader() {
		if (loader != null)
			return loader;
		MixinBootstrap.init();
		MixinEnvironment.getCurrentEnvironment().setSide(Side.CLIENT);
		MixinEnvironment.getEnvironment(Phase.DEFAULT).setSide(Side.CLIENT);
		for (String name : System.getProperty("standin.mixins", DEFAULT_CONFIG).split(",")) {
			name = name.trim();
			if (name.isEmpty())
				continue;
			// A config name that is missing from the class path is skipped with a message instead
			// of being handed to Mixin, so it also stays out of configs() and mixinTargets().
			if (MixinServiceHost.source().getResource(name) == null) {
				System.out.println("[host] mixin config " + name + " not found on the class path: no mixins from it");
				continue;
			}
			Mixins.addConfiguration(name);
			configs.add(name);
		}
		MixinServiceHost.gotoPhase(Phase.DEFAULT);
		MixinServiceHost service = (MixinServiceHost) MixinService.getService();
		loader = new HostClassLoader(MixinServiceHost.source(), service.createTransformer());
		return loader;
	}

	public static List<String> configs() {
		return List.copyOf(configs);
	}

	/** Target class -> mixins applied to it so far. */
	public static Map<String, List<String>> appliedMixins() {
		synchronized (MixinServiceHost.APPLIED) {
			return new LinkedHashMap<>(MixinServiceHost.APPLIED);
		}
	}

	/** Classes the mixins of the configs target (read from the configs and the mixin classes' @Mixin, without loading them). */
	public static Set<String> mixinTargets() {
		Set<String> out = new TreeSet<>();
		ClassLoader src = MixinServiceHost.source();
		for (String name : configs) {
			try (InputStream in = src.getResourceAsStream(name)) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				String pkg = json.get("package").getAsString();
				for (String list : new String[] {"mixins", "client"})
					if (json.has(list))
						for (JsonElement e : json.getAsJsonArray(list))
							out.addAll(targetsOf(src, pkg + "." + e.getAsString()));
			} catch (IOException | RuntimeException e) {
				throw new IllegalStateException("cannot read mixin config " + name, e);
			}
		}
		return out;
	}

	private static List<String> targetsOf(ClassLoader src, String mixinClass) throws IOException {
		List<String> out = new ArrayList<>();
		byte[] bytes = HostClassLoader.readBytes(src, mixinClass);
		if (bytes == null)
			return out;
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
				if (!desc.equals("Lorg/spongepowered/asm/mixin/Mixin;"))
					return null;
				return new AnnotationVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitArray(String name) {
						return new AnnotationVisitor(Opcodes.ASM9) {
							@Override
							public void visit(String n, Object value) {
								// A @Mixin names its targets either as class constants (Type) or,
								// in its targets array, as internal-name strings; both are stored
								// as dotted class names.
								if (value instanceof Type t)
									out.add(t.getClassName());
								else if (value instanceof String str)
									out.add(str.replace('/', '.'));
							}
						};
					}
				};
			}
		}, ClassReader.SKIP_CODE);
		return out;
	}
}
