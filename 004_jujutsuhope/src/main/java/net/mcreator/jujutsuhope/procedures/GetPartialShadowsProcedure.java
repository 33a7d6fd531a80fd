/*
 * Grants up to twelve jujutsuhope advancements to players whose PlayerCurseTechnique capability
 * value is 6. Forge delivers PlayerTickEvent at both tick phases, and onPlayerTick forwards only
 * the END phase into the private execute, which other procedures can also reach through the public
 * execute(Entity) without an event. For each target advancement the same test runs: skip it if the
 * target's m_8193_ already reports true; otherwise require partial_shadow_manifestation plus one
 * jujutsucraft skill advancement, then pass every name from m_8219_ to m_135988_. The twelve
 * blocks share no state and run in sequence, so a single tick can grant several targets at once.
 */
package net.mcreator.jujutsuhope.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetPartialShadowsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires once per phase, so filtering to END makes the checks run once per
		// tick, after the player's own tick update. At the default rate of 20 ticks per second
		// that is 20 passes per player each second, not 40.
		if (event.phase == TickEvent.Phase.END) {
			// event.player may be a client-side player as well as a ServerPlayer. On the client
			// every instanceof ServerPlayer test below fails, so only the server-side copy can be
			// granted anything.
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes a null event, which the body never
	 * reads, so the result is the same as on the tick path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * All work happens here. Each of the twelve blocks below has the same shape and differs only
	 * in the target advancement id and the jujutsucraft skill id it depends on. A change to the
	 * rule therefore has to be repeated in every block.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before the capability lookup, which would otherwise dereference
		// it. If the entity has no capability, orElse substitutes a newly built PlayerVariables,
		// so the technique test reads that object's default field instead of failing.
		if (entity == null)
			return;
		// For technique 6: each partial shadow is granted once manifestation and the matching shikigami skill are unlocked
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 6) {
			// First block, target partial_shadowdog. The empty then-branch is the early exit: once
			// the target's m_8193_ reports true, nothing more is looked up for it. The else-if
			// needs three things in order: partial_shadow_manifestation passing m_8193_, the
			// skill_divine_dogs id resolving to a non-null entry through m_20194_(), and that
			// entry passing m_8193_ for this player. The null checks on the skill lookup make the
			// block fall through quietly when that lookup yields nothing.
			if ((entity instanceof ServerPlayer _plr8 && _plr8.m_9236_() instanceof ServerLevel && _plr8.m_8960_()
					.m_135996_(_plr8.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadowdog"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr13 && _plr13.m_9236_() instanceof ServerLevel && _plr13.m_8960_()
					.m_135996_(_plr13.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard0 && (_plrShard0.m_20194_() != null && _plrShard0.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_divine_dogs")) != null
							&& _plr13.m_8960_().m_135996_(
									_plrShard0.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_divine_dogs"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr11) {
				// The trailing instanceof in the && chain binds _plr11 only when the whole
				// condition holds, so here it is always a ServerPlayer. The target's progress is
				// fetched again by its id.
				AdvancementProgress advancementprogress = _plr11.m_8960_().m_135996_(_plr11.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadowdog")));
				// Re-checks m_8193_ on the freshly fetched progress, so an advancement that
				// already passes gets no further m_135988_ calls.
				if (!advancementprogress.m_8193_()) {
					// Walks the names returned by m_8219_ and passes each one, together with the
					// same advancement id, to m_135988_, one call per name. If m_8219_ yields two
					// names, two calls follow; if it yields none, the loop body never runs.
					for (String criteria : advancementprogress.m_8219_())
						_plr11.m_8960_().m_135988_(_plr11.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadowdog")), criteria);
				}
			}
			// Same test for partial_shadow_totality_dog. It depends on skill_divine_dogs just like
			// the first block, so both dog targets become eligible on the same tick.
			if ((entity instanceof ServerPlayer _plr22 && _plr22.m_9236_() instanceof ServerLevel && _plr22.m_8960_()
					.m_135996_(_plr22.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_totality_dog"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr28 && _plr28.m_9236_() instanceof ServerLevel && _plr28.m_8960_()
					.m_135996_(_plr28.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard1 && (_plrShard1.m_20194_() != null && _plrShard1.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_divine_dogs")) != null
							&& _plr28.m_8960_().m_135996_(
									_plrShard1.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_divine_dogs"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr26) {
				// The name advancementprogress is declared again in each block. This compiles
				// because every declaration is scoped to its own if body.
				AdvancementProgress advancementprogress = _plr26.m_8960_().m_135996_(_plr26.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_totality_dog")));
				if (!advancementprogress.m_8193_()) {
					for (String criteria : advancementprogress.m_8219_())
						_plr26.m_8960_().m_135988_(_plr26.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_totality_dog")), criteria);
				}
			}
			// Nue target, gated by skill_nue. Take a technique-6 player whose manifestation and
			// skill_nue both pass m_8193_ but whose skill_divine_dogs does not. That player gets
			// only partial_shadow_nue on this tick, and both dog blocks fall through untouched.
			if ((entity instanceof ServerPlayer _plr39 && _plr39.m_9236_() instanceof ServerLevel && _plr39.m_8960_()
					.m_135996_(_plr39.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_nue"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr45 && _plr45.m_9236_() instanceof ServerLevel && _plr45.m_8960_()
					.m_135996_(_plr45.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard2 && (_plrShard2.m_20194_() != null && _plrShard2.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_nue")) != null
							&& _plr45.m_8960_()
									.m_135996_(_plrShard2.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_nue"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr43) {
				AdvancementProgress advancementprogress = _plr43.m_8960_().m_135996_(_plr43.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_nue")));
				// As in every block, the inner m_8193_ test repeats the outer one on the target,
				// so the loop runs only for a target the first branch did not already skip.
				if (!advancementprogress.m_8193_()) {
					for (String criteria : advancementprogress.m_8219_())
						_plr43.m_8960_().m_135988_(_plr43.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_nue")), criteria);
				}
			}
			// Serpent target, gated by skill_great_serpent. The skill ids sit in the jujutsucraft
			// namespace and are built with the two-argument ResourceLocation constructor. Every
			// target and the manifestation gate sit in jujutsuhope and are written as one
			// "namespace:path" string.
			if ((entity instanceof ServerPlayer _plr53 && _plr53.m_9236_() instanceof ServerLevel && _plr53.m_8960_()
					.m_135996_(_plr53.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadowserpent"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr59 && _plr59.m_9236_() instanceof ServerLevel && _plr59.m_8960_()
					.m_135996_(_plr59.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard3 && (_plrShard3.m_20194_() != null && _plrShard3.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_great_serpent")) != null
							&& _plr59.m_8960_()
									.m_135996_(_plrShard3.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_great_serpent"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr57) {
				AdvancementProgress advancementprogress = _plr57.m_8960_().m_135996_(_plr57.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadowserpent")));
				if (!advancementprogress.m_8193_()) {
					for (String criteria : advancementprogress.m_8219_())
						_plr57.m_8960_().m_135988_(_plr57.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadowserpent")), criteria);
				}
			}
			// Toad target, gated by skill_toad. The manifestation gate is looked up afresh in each
			// block. For a technique-6 player who has none of the targets yet, that is twelve
			// manifestation lookups per tick.
			if ((entity instanceof ServerPlayer _plr67 && _plr67.m_9236_() instanceof ServerLevel && _plr67.m_8960_()
					.m_135996_(_plr67.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_toad"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr73 && _plr73.m_9236_() instanceof ServerLevel && _plr73.m_8960_()
					.m_135996_(_plr73.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard4 && (_plrShard4.m_20194_() != null && _plrShard4.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_toad")) != null
							&& _plr73.m_8960_()
									.m_135996_(_plrShard4.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_toad"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr71) {
				AdvancementProgress advancementprogress = _plr71.m_8960_().m_135996_(_plr71.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_toad")));
				if (!advancementprogress.m_8193_()) {
					for (String criteria : advancementprogress.m_8219_())
						_plr71.m_8960_().m_135988_(_plr71.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_toad")), criteria);
				}
			}
			// Elephant target, gated by skill_max_elephant. Both parts of the skill test must
			// pass: a lookup that yields nothing and a lookup whose progress fails m_8193_ both
			// leave the target ungranted.
			if ((entity instanceof ServerPlayer _plr81 && _plr81.m_9236_() instanceof ServerLevel && _plr81.m_8960_()
					.m_135996_(_plr81.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_elephant"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr87 && _plr87.m_9236_() instanceof ServerLevel && _plr87.m_8960_()
					.m_135996_(_plr87.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard5 && (_plrShard5.m_20194_() != null && _plrShard5.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_max_elephant")) != null
							&& _plr87.m_8960_().m_135996_(
									_plrShard5.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_max_elephant"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr85) {
				AdvancementProgress advancementprogress = _plr85.m_8960_().m_135996_(_plr85.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_elephant")));
				if (!advancementprogress.m_8193_()) {
					for (String criteria : advancementprogress.m_8219_())
						_plr85.m_8960_().m_135988_(_plr85.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_elephant")), criteria);
				}
			}
			// Rabbit target, gated by skill_rabbit_escape. The order of the && terms matters: the
			// ServerLevel and manifestation tests come first and short-circuit the skill lookup
			// when they fail.
			if ((entity instanceof ServerPlayer _plr95 && _plr95.m_9236_() instanceof ServerLevel && _plr95.m_8960_()
					.m_135996_(_plr95.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_rabbit"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr101 && _plr101.m_9236_() instanceof ServerLevel && _plr101.m_8960_()
					.m_135996_(_plr101.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard6 && (_plrShard6.m_20194_() != null && _plrShard6.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_rabbit_escape")) != null
							&& _plr101.m_8960_()
									.m_135996_(_plrShard6.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_rabbit_escape"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr99) {
				AdvancementProgress advancementprogress = _plr99.m_8960_().m_135996_(_plr99.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_rabbit")));
				if (!advancementprogress.m_8193_()) {
					for (String criteria : advancementprogress.m_8219_())
						_plr99.m_8960_().m_135988_(_plr99.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_rabbit")), criteria);
				}
			}
			// Round deer target, gated by skill_round_deer. This block holds no result from the
			// blocks before it, so granting an earlier target changes nothing here.
			if ((entity instanceof ServerPlayer _plr109 && _plr109.m_9236_() instanceof ServerLevel && _plr109.m_8960_()
					.m_135996_(_plr109.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_round_deer"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr115 && _plr115.m_9236_() instanceof ServerLevel && _plr115.m_8960_()
					.m_135996_(_plr115.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard7 && (_plrShard7.m_20194_() != null && _plrShard7.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_round_deer")) != null
							&& _plr115.m_8960_()
									.m_135996_(_plrShard7.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_round_deer"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr113) {
				AdvancementProgress advancementprogress = _plr113.m_8960_().m_135996_(_plr113.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_round_deer")));
				if (!advancementprogress.m_8193_()) {
					for (String criteria : advancementprogress.m_8219_())
						_plr113.m_8960_().m_135988_(_plr113.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_round_deer")), criteria);
				}
			}
			// Piercing ox target, gated by skill_piercing_ox. Its own target id appears three
			// times in this block: the early-exit test, the progress fetch and the m_135988_ call.
			// Renaming it means editing all three.
			if ((entity instanceof ServerPlayer _plr123 && _plr123.m_9236_() instanceof ServerLevel && _plr123.m_8960_()
					.m_135996_(_plr123.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_piercing_ox"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr129 && _plr129.m_9236_() instanceof ServerLevel && _plr129.m_8960_()
					.m_135996_(_plr129.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard8 && (_plrShard8.m_20194_() != null && _plrShard8.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_piercing_ox")) != null
							&& _plr129.m_8960_()
									.m_135996_(_plrShard8.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_piercing_ox"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr127) {
				AdvancementProgress advancementprogress = _plr127.m_8960_().m_135996_(_plr127.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_piercing_ox")));
				if (!advancementprogress.m_8193_()) {
					for (String criteria : advancementprogress.m_8219_())
						_plr127.m_8960_().m_135988_(_plr127.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_piercing_ox")), criteria);
				}
			}
			// Tiger target, gated by skill_tiger_funeral. That skill id is not spelled like the
			// target, so renaming one does not rename the other.
			if ((entity instanceof ServerPlayer _plr137 && _plr137.m_9236_() instanceof ServerLevel && _plr137.m_8960_()
					.m_135996_(_plr137.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_tiger"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr143 && _plr143.m_9236_() instanceof ServerLevel && _plr143.m_8960_()
					.m_135996_(_plr143.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard9 && (_plrShard9.m_20194_() != null && _plrShard9.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_tiger_funeral")) != null
							&& _plr143.m_8960_()
									.m_135996_(_plrShard9.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_tiger_funeral"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr141) {
				AdvancementProgress advancementprogress = _plr141.m_8960_().m_135996_(_plr141.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_tiger")));
				if (!advancementprogress.m_8193_()) {
					for (String criteria : advancementprogress.m_8219_())
						_plr141.m_8960_().m_135988_(_plr141.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_tiger")), criteria);
				}
			}
			// Agito target, gated by skill_merged_beast_agito. As with tiger, the skill and target
			// ids differ in wording and must be kept in step by hand.
			if ((entity instanceof ServerPlayer _plr151 && _plr151.m_9236_() instanceof ServerLevel && _plr151.m_8960_()
					.m_135996_(_plr151.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_agito"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr157 && _plr157.m_9236_() instanceof ServerLevel && _plr157.m_8960_()
					.m_135996_(_plr157.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard10 && (_plrShard10.m_20194_() != null && _plrShard10.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_merged_beast_agito")) != null
							&& _plr157.m_8960_()
									.m_135996_(_plrShard10.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_merged_beast_agito"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr155) {
				AdvancementProgress advancementprogress = _plr155.m_8960_().m_135996_(_plr155.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_agito")));
				if (!advancementprogress.m_8193_()) {
					for (String criteria : advancementprogress.m_8219_())
						_plr155.m_8960_().m_135988_(_plr155.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_agito")), criteria);
				}
			}
			// Last block, mahoraga, gated by skill_mahoraga. Because the blocks are independent,
			// adding a target means copying one block with both ids changed, and where it sits in
			// the sequence does not affect the others.
			if ((entity instanceof ServerPlayer _plr165 && _plr165.m_9236_() instanceof ServerLevel && _plr165.m_8960_()
					.m_135996_(_plr165.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_mahoraga"))).m_8193_() == true)) {
			} else if ((entity instanceof ServerPlayer _plr171 && _plr171.m_9236_() instanceof ServerLevel && _plr171.m_8960_()
					.m_135996_(_plr171.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_() == true)
					&& (entity instanceof ServerPlayer _plrShard11 && (_plrShard11.m_20194_() != null && _plrShard11.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_mahoraga")) != null
							&& _plr171.m_8960_()
									.m_135996_(_plrShard11.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "skill_mahoraga"))).m_8193_() == true))
					&& entity instanceof ServerPlayer _plr169) {
				// The else-if condition binds _plr169 here as in the earlier blocks, so this
				// progress fetch and the calls below always act on a ServerPlayer.
				AdvancementProgress advancementprogress = _plr169.m_8960_().m_135996_(_plr169.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_mahoraga")));
				// If m_8193_ already reports true, this block ends with no call, just like the
				// empty first branch. Either way control reaches the end of the technique check
				// and execute returns until the next END tick.
				if (!advancementprogress.m_8193_()) {
					for (String criteria : advancementprogress.m_8219_())
						_plr169.m_8960_().m_135988_(_plr169.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_mahoraga")), criteria);
				}
			}
		}
	}
}
