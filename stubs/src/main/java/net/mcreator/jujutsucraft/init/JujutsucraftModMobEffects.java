// Stand-in for the base mod's net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects (not served here): the effects the mod names.
// CURSED_TECHNIQUE, SIX_EYES and DOMAIN_EXPANSION run the base procedure named after them on each tick; the others only exist.
package net.mcreator.jujutsucraft.init;

import net.mcreator.jujutsucraft.procedures.CursedTechniqueOnPotionActiveTickProcedure;
import net.mcreator.jujutsucraft.procedures.DomainActiveProcedure;
import net.mcreator.jujutsucraft.procedures.SixEyesOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsucraft");
	public static final RegistryObject<MobEffect> BRAIN_DAMAGE = REGISTRY.register("brain_damage", () -> new BaseEffect(MobEffectCategory.HARMFUL, null));
	public static final RegistryObject<MobEffect> CONVERGENCE = REGISTRY.register("convergence", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> COOLDOWN_TIME = REGISTRY.register("cooldown_time", () -> new BaseEffect(MobEffectCategory.HARMFUL, null));
	public static final RegistryObject<MobEffect> COOLDOWN_TIME_BACK_STEP = REGISTRY.register("cooldown_time_back_step", () -> new BaseEffect(MobEffectCategory.HARMFUL, null));
	public static final RegistryObject<MobEffect> COOLDOWN_TIME_COMBAT = REGISTRY.register("cooldown_time_combat", () -> new BaseEffect(MobEffectCategory.HARMFUL, null));
	public static final RegistryObject<MobEffect> CURSED_POISON = REGISTRY.register("cursed_poison", () -> new BaseEffect(MobEffectCategory.HARMFUL, null));
	public static final RegistryObject<MobEffect> CURSED_TECHNIQUE = REGISTRY.register("cursed_technique", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, CursedTechniqueOnPotionActiveTickProcedure::execute));
	public static final RegistryObject<MobEffect> DEEP_CONCENTRATION = REGISTRY.register("deep_concentration", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> DOMAIN_AMPLIFICATION = REGISTRY.register("domain_amplification", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> DOMAIN_EXPANSION = REGISTRY.register("domain_expansion", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, DomainActiveProcedure::execute));
	public static final RegistryObject<MobEffect> DOUBLE_JUMP_EFFECT = REGISTRY.register("double_jump_effect", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> EFFECT_KIRIN = REGISTRY.register("effect_kirin", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> EFFECT_REIKI = REGISTRY.register("effect_reiki", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> FALLING_BLOSSOM_EMOTION = REGISTRY.register("falling_blossom_emotion", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> FATIGUE = REGISTRY.register("fatigue", () -> new BaseEffect(MobEffectCategory.HARMFUL, null));
	public static final RegistryObject<MobEffect> GUARD = REGISTRY.register("guard", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> INFINITY_EFFECT = REGISTRY.register("infinity_effect", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> INSECT_ARMOR_TECHNIQUE = REGISTRY.register("insect_armor_technique", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> INSTANT_SPIRIT_BODYOF_DISTORTED_KILLING_EFFECT = REGISTRY.register("instant_spirit_bodyof_distorted_killing_effect", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> NEUTRALIZATION = REGISTRY.register("neutralization", () -> new BaseEffect(MobEffectCategory.HARMFUL, null));
	public static final RegistryObject<MobEffect> PHYSICAL_GIFTED_EFFECT = REGISTRY.register("physical_gifted_effect", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> REVERSE_CURSED_TECHNIQUE = REGISTRY.register("reverse_cursed_technique", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> SIMPLE_DOMAIN = REGISTRY.register("simple_domain", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> SIX_EYES = REGISTRY.register("six_eyes", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, SixEyesOnEffectActiveTickProcedure::execute));
	public static final RegistryObject<MobEffect> STAR_RAGE = REGISTRY.register("star_rage", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> STUN = REGISTRY.register("stun", () -> new BaseEffect(MobEffectCategory.HARMFUL, null));
	public static final RegistryObject<MobEffect> SUKUNA_EFFECT = REGISTRY.register("sukuna_effect", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));
	public static final RegistryObject<MobEffect> UNSTABLE = REGISTRY.register("unstable", () -> new BaseEffect(MobEffectCategory.HARMFUL, null));
	public static final RegistryObject<MobEffect> ZONE = REGISTRY.register("zone", () -> new BaseEffect(MobEffectCategory.BENEFICIAL, null));

	public interface TickProcedure {
		void execute(LevelAccessor world, double x, double y, double z, Entity entity);
	}

	public static class BaseEffect extends MobEffect {
		private final TickProcedure tick;

		public BaseEffect(MobEffectCategory category, TickProcedure tick) {
			super(category, -1);
			this.tick = tick;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			if (tick != null)
				tick.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			return tick != null;
		}
	}
}
