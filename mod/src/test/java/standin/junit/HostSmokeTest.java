// Smoke test of the harness: the test runs inside the host's class loader, the host is up, and the mod's mixins were applied to a
// target class of the base-mod stand-in.
package standin.junit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import standin.boot.Boot;
import standin.host.Host;

class HostSmokeTest {
	@Test
	void runsInHostWithMixinsApplied() {
		assertEquals(Boot.loader(), getClass().getClassLoader(), "test class not loaded by the host class loader");
		// loading the target runs it through the Mixin transformer
		Class<?> target = KeyChangeTechniqueOnKeyPressedProcedure.class;
		List<String> applied = Boot.appliedMixins().get(target.getName());
		assertTrue(applied != null && applied.stream().anyMatch(m -> m.contains("KeyChangeTechniqueMixin")), "KeyChangeTechniqueMixin not applied: " + Boot.appliedMixins());
		assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(m -> m.getName().contains("onExecute")), "handler not merged into " + target.getName());
		Host host = Host.get();
		int before = host.ticks();
		host.tick(1);
		assertEquals(before + 1, host.ticks());
	}
}
