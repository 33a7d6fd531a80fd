package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.RangeAttackProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Ct1500DomainProcedure - Handles Ct1600 domain attacks
 * 
 * HOW IT WORKS:
 * - Only processes if "Failed" flag is FALSE (domain barrier is still active)
 * - Fires every 10 ticks of the domain effect, or right away when StartDomainAttack is TRUE
 * - Uses DomainExpansionRadius from JujutsucraftModVariables as the attack range
 * - Clears COOLDOWN_TICKS, sets skill, Damage and Range, swing=true, attack=true, DomainAttack=true, effect=true
 * - Calls RangeAttackProcedure at the domain centre, then restores the previous values
 */

@Mod.EventBusSubscriber
public class Ct1500DomainProcedure {

	/**
	 * This must equal the value Ct1600CreateBarrierProcedure writes to skill_domain, or no pulse
	 * ever fires.
	 */
	private static final double CT1600_DOMAIN = 160020.0;
	private static final double ATTACK_SKILL = 160008.0;
	private static final int PULSE_EVERY = 10;

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs once per tick in the END phase, and only on the server.
		if (event.phase != TickEvent.Phase.END)
			return;
		Entity entity = event.player;
		if (entity.m_9236_().m_5776_())
			return;
		execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || !(entity instanceof LivingEntity _livEnt))
			return false;

		// Only run while the domain expansion effect is active
		MobEffect domEffect = JujutsucraftModMobEffects.DOMAIN_EXPANSION.get();
		if (!_livEnt.m_21023_(domEffect)) {
			// Domain ended - reset flag
			if (entity.getPersistentData().m_128459_("skill_domain") == CT1600_DOMAIN) {
				entity.getPersistentData().m_128347_("skill_domain", 0.0);
			}
			return false;
		}

		// Only process attacks for Ct1600 domain
		double skillDomain = entity.getPersistentData().m_128459_("skill_domain");
		// When skill_domain is 0, the value of "select" decides instead.
		if (skillDomain == 0)
			skillDomain = entity.getPersistentData().m_128459_("select");
		if (skillDomain != CT1600_DOMAIN)
			return false;

		// Remaining duration of the domain effect
		MobEffectInstance eff = _livEnt.m_21124_(domEffect);
		// A missing effect instance gives 0, which counts as a pulse tick.
		int duration = eff != null ? eff.m_19557_() : 0;
		boolean failed = entity.getPersistentData().m_128471_("Failed");

		// A pulse fires when the remaining duration is a multiple of 10, e.g. at 200, 190 and 180.
		boolean isInitial = duration % PULSE_EVERY == 0;
		boolean startNow = entity.getPersistentData().m_128471_("StartDomainAttack");

		// Failed blocks both the periodic pulse and the forced start. StartDomainAttack stays set
		// until a run without Failed consumes it.
		if ((isInitial || startNow) && !failed) {
			CompoundTag data = entity.getPersistentData();
			if (data.m_128471_("StartDomainAttack"))
				data.m_128379_("StartDomainAttack", false);

			// Domain centre
			double cx = data.m_128459_("x_pos_doma");
			double cy = data.m_128459_("y_pos_doma");
			double cz = data.m_128459_("z_pos_doma");

			double baseRadius = JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius;
			// The multiplier of 1.0 keeps the full map radius as the damage range.
			double dmgRadius = baseRadius * 1.0;

			// Only these four values are saved and restored. swing, attack, DomainAttack and
			// effect stay true after the call.
			double originalSkill = data.m_128459_("skill");
			double originalCooldown = data.m_128459_("COOLDOWN_TICKS");
			double originalDamage = data.m_128459_("Damage");
			double originalRange = data.m_128459_("Range");

			// configure context for RangeAttack
			data.m_128347_("COOLDOWN_TICKS", 0.0);
			data.m_128347_("skill", ATTACK_SKILL);
			data.m_128347_("Damage", 5.0);
			data.m_128347_("Range", dmgRadius);
			data.m_128379_("swing", true);
			data.m_128379_("attack", true);
			data.m_128379_("DomainAttack", true);
			data.m_128379_("effect", true);

			// The attack is centred on the stored domain centre, not the player's current
			// position.
			RangeAttackProcedure.execute(world, cx, cy, cz, entity);

			// restore original state
			data.m_128347_("COOLDOWN_TICKS", originalCooldown);
			data.m_128347_("skill", originalSkill);
			data.m_128347_("Damage", originalDamage);
			data.m_128347_("Range", originalRange);
			return true;
		}

		return false;
	}
}
