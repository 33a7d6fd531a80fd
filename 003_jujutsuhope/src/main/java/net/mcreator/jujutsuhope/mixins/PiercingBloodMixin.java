package net.mcreator.jujutsuhope.mixins;

import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.PiercingBloodProcedure;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adjusts Piercing Blood:
 * jujutsuhope$technique1/$technique2 make the procedure read technique 1500 as 6.
 * jujutsuhope$shadow/$begin/$end/$particleName/$water/$bloodRed swap the particles to the
 * liquid-metal particle while the caster has technique 40, via thread-local state plus field redirects.
 */
@Mixin(value = PiercingBloodProcedure.class, remap = false)
public class PiercingBloodMixin {

	private static final double MEGUMI_TECHNIQUE = 6.0D;
	/**
	 * Technique 1500 is read as 6 by the redirects below, so every check the procedure makes
	 * against 6 also matches 1500.
	 */
	private static final double YUKA_TECHNIQUE = 1500.0D;
       private static final double HOPE_SHADOW_TECHNIQUE = 40.0D;
       private static final String SHADOW_PARTICLE_NAMESPACE = "jujutsucraft";
       private static final String SHADOW_PARTICLE_NAME = "particle_liquid_metal";

       /**
        * True for the duration of a cast by a technique-40 user. Used to route particle choices
        * to the shadow particle.
        */
       private static final ThreadLocal<Boolean> jujutsuhope$shadow = ThreadLocal.withInitial(() -> Boolean.FALSE);

       /**
        * Created on the first pick during a shadow cast and reused after that.
        */
       private static RegistryObject<ParticleType<?>> jujutsuhope$shadowObj;

       /** Returns the shadow particle during a shadow cast if it is registered, otherwise the given one. */
       private static RegistryObject<?> jujutsuhope$pick(RegistryObject<?> normal) {
               if (!jujutsuhope$shadow.get()) return normal;
               if (jujutsuhope$shadowObj == null) {
                       jujutsuhope$shadowObj = RegistryObject.create(
                                       new ResourceLocation(SHADOW_PARTICLE_NAMESPACE, SHADOW_PARTICLE_NAME),
                                       ForgeRegistries.PARTICLE_TYPES);
               }
               // If the liquid-metal particle is not registered, the original particle object is
               // returned instead.
               return jujutsuhope$shadowObj.isPresent() ? jujutsuhope$shadowObj : normal;
       }

	/**
	 * Reads PlayerCurseTechnique as 6 when it is 1500, otherwise unchanged.
	 */
	@Redirect(method = "execute", remap = false, at = @At(value = "FIELD", opcode = Opcodes.GETFIELD, target = "Lnet/mcreator/jujutsucraft/network/JujutsucraftModVariables$PlayerVariables;PlayerCurseTechnique:D"))
	private static double jujutsuhope$technique1(JujutsucraftModVariables.PlayerVariables instance) {
		// Redirects every read of this field in execute. For example, 1500 reads as 6, and any
		// other value, such as 40, passes through unchanged.
		return instance.PlayerCurseTechnique == YUKA_TECHNIQUE ? MEGUMI_TECHNIQUE : instance.PlayerCurseTechnique;
	}

	/**
	 * Same mapping for PlayerCurseTechnique2.
	 */
	@Redirect(method = "execute", remap = false, at = @At(value = "FIELD", opcode = Opcodes.GETFIELD, target = "Lnet/mcreator/jujutsucraft/network/JujutsucraftModVariables$PlayerVariables;PlayerCurseTechnique2:D"))
	private static double jujutsuhope$technique2(JujutsucraftModVariables.PlayerVariables instance) {
		return instance.PlayerCurseTechnique2 == YUKA_TECHNIQUE ? MEGUMI_TECHNIQUE : instance.PlayerCurseTechnique2;
	}

	// A shadow cast is one whose caster has technique 40 as primary or secondary technique. It is
	// captured into a thread-local at HEAD so the redirects below act on this call, then cleared at RETURN.

	@Inject(method = "execute", remap = false, at = @At("HEAD"))
	private static void jujutsuhope$begin(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
		boolean shadow = false;
		if (entity != null) {
			JujutsucraftModVariables.PlayerVariables vars = (JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
			shadow = vars.PlayerCurseTechnique == HOPE_SHADOW_TECHNIQUE || vars.PlayerCurseTechnique2 == HOPE_SHADOW_TECHNIQUE;
		}
		// The flag is set on every call, not only when true, so a value left over from an earlier
		// call on this thread is overwritten.
		jujutsuhope$shadow.set(shadow);
	}

	/**
	 * RETURN injections run before each normal return. A thrown exception skips this, and the next
	 * HEAD reset covers that case.
	 */
	@Inject(method = "execute", remap = false, at = @At("RETURN"))
	private static void jujutsuhope$end(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
		// Cleared so later particle reads on this thread outside a cast are not redirected.
		jujutsuhope$shadow.set(false);
	}

	/**
	 * Particle-ID string arg of the ParticleGeneratorProcedure call: use the shadow particle
	 * when the id is registered, otherwise keep the original particle name.
	 */
	@ModifyArg(method = "execute", remap = false, index = 11, at = @At(value = "INVOKE", target = "Lnet/mcreator/jujutsucraft/procedures/ParticleGeneratorProcedure;execute(Lnet/minecraft/world/level/LevelAccessor;DDDDDDDDDDLjava/lang/String;)V"))
	private static String jujutsuhope$particleName(String vanillaParticleName) {
		// Index 11 is the String parameter: the world is argument 0 and the ten doubles are 1 to
		// 10.
		if (!jujutsuhope$shadow.get()) return vanillaParticleName;
		ResourceLocation id = new ResourceLocation(SHADOW_PARTICLE_NAMESPACE, SHADOW_PARTICLE_NAME);
		// Registration is checked on each call. The result has the namespace:path form,
		// jujutsucraft:particle_liquid_metal.
		return ForgeRegistries.PARTICLE_TYPES.containsKey(id) ? id.toString() : vanillaParticleName;
	}

	/**
	 * Reads of PARTICLE_WATER return the shadow particle during a shadow cast.
	 */
	@Redirect(method = "execute", remap = false, at = @At(value = "FIELD", opcode = Opcodes.GETSTATIC, target = "Lnet/mcreator/jujutsucraft/init/JujutsucraftModParticleTypes;PARTICLE_WATER:Lnet/minecraftforge/registries/RegistryObject;"))
	private static RegistryObject<?> jujutsuhope$water() {
		// Both field redirects go through jujutsuhope$pick, so they fall back the same way the
		// name argument does.
		return jujutsuhope$pick(JujutsucraftModParticleTypes.PARTICLE_WATER);
	}

	/**
	 * Reads of PARTICLE_BLOOD_RED return the shadow particle during a shadow cast.
	 */
	@Redirect(method = "execute", remap = false, at = @At(value = "FIELD", opcode = Opcodes.GETSTATIC, target = "Lnet/mcreator/jujutsucraft/init/JujutsucraftModParticleTypes;PARTICLE_BLOOD_RED:Lnet/minecraftforge/registries/RegistryObject;"))
	private static RegistryObject<?> jujutsuhope$bloodRed() {
		return jujutsuhope$pick(JujutsucraftModParticleTypes.PARTICLE_BLOOD_RED);
	}
}
