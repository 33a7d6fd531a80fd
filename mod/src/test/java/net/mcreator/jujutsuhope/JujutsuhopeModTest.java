// The main class as the host starts it: its registers are filled on the MOD bus, its subscribers are registered, and
// queueServerWork runs a task on the server tick it was queued for.
package net.mcreator.jujutsuhope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.host.Host;

/**
 * Both tests read the host returned by Host.get() instead of constructing the mod, so they check
 * the mod as the host already started it.
 */
class JujutsuhopeModTest {
	private static ResourceLocation id(String path) {
		return new ResourceLocation("jujutsuhope", path);
	}

	@Test
	void constructorRegistersEveryRegisterAndSubscribersAreOnTheirBuses() {
		Host host = Host.get();
		assertInstanceOf(JujutsuhopeMod.class, host.mods().get("jujutsuhope"));
		// One known entry per register is enough to show that register was filled on the MOD bus;
		// each message names the register that failed.
		assertTrue(ForgeRegistries.BLOCKS.containsKey(id("clothesprofession")), "blocks");
		assertTrue(ForgeRegistries.ITEMS.containsKey(id("hopectbook")), "items");
		assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(id("shadowdog")), "entities");
		assertTrue(ForgeRegistries.MOB_EFFECTS.containsKey(id("overtime")), "mob effects");
		assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(id("infinity")), "particle types");
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(id("slash1")), "sounds");
		assertTrue(ForgeRegistries.MENU_TYPES.containsKey(id("cursed_techniquebookgui")), "menus");
		assertTrue(BuiltInRegistries.registry(Registries.f_279569_).containsKey(id("jujutsuhopeitems")), "tabs");
		// Subscribers are matched by a substring of their class name, so the check holds whatever
		// prefix the host lists, and a failure prints the whole list.
		assertTrue(host.subscribers().stream().anyMatch(s -> s.contains("network.JujutsuhopeModVariables")), host.subscribers().toString());
		assertTrue(host.subscribers().stream().anyMatch(s -> s.contains("init.JujutsuhopeModKeyMappings")), host.subscribers().toString());
	}

	@Test
	void queuedServerWorkRunsAfterItsTicks() {
		Host host = Host.get();
		// A one-element array lets the lambda record a value; -1 means the task has not run yet.
		int[] ranAt = { -1 };
		int start = host.ticks();
		JujutsuhopeMod.queueServerWork(3, () -> ranAt[0] = host.ticks());
		host.tick(2);
		// Two ticks after queueing with a delay of 3, the task must still be waiting.
		assertEquals(-1, ranAt[0], "ran before its third tick");
		host.tick(1);
		// The task must read host.ticks() as start + 2 (start 10 reads 12), so it runs during the
		// third tick, before the counter counts that tick.
		assertEquals(start + 2, ranAt[0], "did not run on its third server tick");
	}
}
