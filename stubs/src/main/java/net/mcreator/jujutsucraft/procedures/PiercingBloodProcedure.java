// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.PiercingBloodProcedure (not served here): target of PiercingBloodMixin,
// so the body holds what it points at: reads of PlayerCurseTechnique/PlayerCurseTechnique2, of PARTICLE_WATER/PARTICLE_BLOOD_RED, and the
// ParticleGeneratorProcedure call. Technique 6 shoots water, any other blood; the chosen particle is kept for tests.
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.RegistryObject;

public class PiercingBloodProcedure {
	public static int runs;
	public static Object lastParticle;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		runs++;
		JujutsucraftModVariables.PlayerVariables vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
		double technique = vars.SecondTechnique ? vars.PlayerCurseTechnique2 : vars.PlayerCurseTechnique;
		RegistryObject<?> particle = technique == 6 ? JujutsucraftModParticleTypes.PARTICLE_WATER : JujutsucraftModParticleTypes.PARTICLE_BLOOD_RED;
		lastParticle = particle.get();
		ParticleGeneratorProcedure.execute(world, x, y, z, 0, 0, 0, 0, 0, 0, 0, technique == 6 ? "jujutsucraft:particle_water" : "jujutsucraft:particle_blood_red");
	}
}
