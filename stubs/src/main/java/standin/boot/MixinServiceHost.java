// Mixin service for the host: class bytes come from the app class loader's resources, classes are loaded by the HostClassLoader,
// the phase callback ('wire') is kept so Boot can move Mixin to DEFAULT, applied mixins are recorded, logging goes to the console.
package standin.boot;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment.CompatibilityLevel;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

public class MixinServiceHost extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IClassTracker, IMixinAuditTrail {
	/** target class -> mixins applied to it, in order */
	static final Map<String, List<String>> APPLIED = Collections.synchronizedMap(new LinkedHashMap<>());
	/**
	 * Static so that gotoPhase can reach the callback Mixin handed to the service instance in
	 * wire; it stays null until Mixin has wired it.
	 */
	private static IConsumer<Phase> phaseConsumer;
	private final ContainerHandleVirtual container = new ContainerHandleVirtual("standin-host");

	static ClassLoader source() {
		return MixinServiceHost.class.getClassLoader();
	}

	@Override
	public String getName() {
		return "standin host";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void wire(Phase phase, IConsumer<Phase> consumer) {
		super.wire(phase, consumer);
		phaseConsumer = consumer;
	}

	static void gotoPhase(Phase phase) {
		if (phaseConsumer == null)
			throw new IllegalStateException("Mixin did not wire the phase callback (MixinBootstrap.init not run?)");
		phaseConsumer.accept(phase);
	}

	IMixinTransformer createTransformer() {
		IMixinTransformerFactory factory = getInternal(IMixinTransformerFactory.class);
		if (factory == null)
			throw new IllegalStateException("Mixin offered no transformer factory");
		return factory.createTransformer();
	}

	@Override
	protected ILogger createLogger(String name) {
		return new LoggerAdapterConsole(name);
	}

	@Override
	public CompatibilityLevel getMaxCompatibilityLevel() {
		return CompatibilityLevel.JAVA_17;
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return this;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return this;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return Collections.emptyList();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return container;
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return source().getResourceAsStream(name);
	}

	// IClassProvider
	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return findClass(name, true);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		// Before Boot has built the host loader, classes are resolved through the app loader
		// instead.
		ClassLoader l = Boot.loader != null ? Boot.loader : source();
		return Class.forName(name, initialize, l);
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, source());
	}

	// IClassBytecodeProvider
	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		// The bytes are always the untransformed class file, and runTransformers is ignored.
		byte[] bytes = HostClassLoader.readBytes(source(), name.replace('/', '.'));
		if (bytes == null)
			throw new ClassNotFoundException(name);
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, readerFlags);
		return node;
	}

	// IClassTracker
	@Override
	public void registerInvalidClass(String className) {
		if (Boot.loader != null)
			Boot.loader.invalid.add(className.replace('/', '.'));
	}

	@Override
	public boolean isClassLoaded(String className) {
		return Boot.loader != null && Boot.loader.isLoaded(className.replace('/', '.'));
	}

	@Override
	public String getClassRestrictions(String className) {
		// No class is ever restricted here.
		return "";
	}

	// IMixinAuditTrail
	@Override
	public void onApply(String className, String mixinName) {
		APPLIED.computeIfAbsent(className.replace('/', '.'), k -> new ArrayList<>()).add(mixinName);
	}

	@Override
	public void onPostProcess(String className) {
	}

	@Override
	public void onGenerate(String className, String generatorName) {
	}
}
