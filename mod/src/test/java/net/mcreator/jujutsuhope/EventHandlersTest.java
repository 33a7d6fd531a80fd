// Event handlers: each driven by what the host does in the game's places (ticks, a hurt, a respawn, a right-click, a chat line).
package net.mcreator.jujutsuhope;

import static net.mcreator.jujutsuhope.TechniquesTest.grant;
import static net.mcreator.jujutsuhope.TechniquesTest.hope;
import static net.mcreator.jujutsuhope.TechniquesTest.jjc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhope.entity.PepsiEntity;
import net.mcreator.jujutsuhope.entity.Rika3Entity;
import net.mcreator.jujutsuhope.entity.SerpentFangEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModBlocks;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.init.JujutsuhopeModGameRules;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.host.Host;

/**
 * Each test builds its own player through freshPlayer at its own x coordinate, from 10000 to 27000
 * in steps of 1000, so area searches such as the serpent-fang box only see entities that test
 * spawned; each test discards its entities in a finally block, and the tests that turn a rule on
 * turn it off there too.
 */
class EventHandlersTest {
	// ---- helpers: a fresh player of its own (own advancements, variables, effects) far from other tests' entities

	static Host host() {
		// Every helper goes through this one shared host, so server, level and command log are
		// common to all tests; that is why tests read command counts as a baseline plus one rather
		// than as absolute numbers.
		return Host.get();
	}

	/**
	 * The random UUID gives each player empty advancement progress and fresh attached variables,
	 * so a test never sees another test's unlocks; the player is added to the shared level at (x,
	 * 64, 0) and keeps ticking until discarded.
	 */
	static ServerPlayer freshPlayer(String name, double x) {
		ServerPlayer p = new ServerPlayer(host().server(), host().level(), new GameProfile(UUID.randomUUID(), name));
		p.m_6034_(x, 64, 0);
		host().level().m_7967_(p);
		return p;
	}

	/**
	 * The type parameter hands callers a PepsiEntity or Mob without a cast; the entity is
	 * positioned before it is added, so its first tick already sees it at the requested spot.
	 */
	static <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T e = type.m_20615_(host().level());
		e.m_6034_(x, y, z);
		host().level().m_7967_(e);
		return e;
	}

	/**
	 * Null entries are skipped so a finally block can pass a respawned player that was never
	 * assigned because killAndRespawn threw.
	 */
	static void discard(Entity... entities) {
		for (Entity e : entities)
			if (e != null)
				e.m_146870_();
	}

	/**
	 * A missing advancement fails here with its id in the message, instead of later as a
	 * NullPointerException inside done.
	 */
	static Advancement adv(String id) {
		Advancement a = host().server().m_129889_().m_136041_(new ResourceLocation(id));
		assertNotNull(a, "advancement " + id + " not loaded");
		return a;
	}

	/**
	 * Reads whether the player's progress on the advancement is complete; the lookup goes through
	 * adv, so an unknown id fails the test rather than reading as not done.
	 */
	static boolean done(ServerPlayer p, String id) {
		return p.m_8960_().m_135996_(adv(id)).m_8193_();
	}

	/**
	 * Sums stack sizes over the inventory's stacks, so two stacks of 1 give 2; tests use it to
	 * show a reward was handed out once, not once per tick.
	 */
	static int count(Player p, Item item) {
		int n = 0;
		for (ItemStack s : p.m_150109_().f_35974_)
			if (s.m_41720_() == item)
				n += s.m_41613_();
		return n;
	}

	/**
	 * Returns -1 when the effect is absent, so a missing effect never matches an expected
	 * amplifier of 0; amplifiers are zero-based, so Regeneration II reads 1 and Slowness IX reads
	 * 8.
	 */
	static int amp(LivingEntity e, MobEffect effect) {
		MobEffectInstance i = e.m_21124_(effect);
		return i == null ? -1 : i.m_19564_();
	}

	/**
	 * Counts only exact matches of the whole command string in the host's log of run commands; the
	 * log spans all tests, so each test reads a baseline first and asserts baseline + 1.
	 */
	static int commandCount(String command) {
		return (int) host().server().m_129892_().getCommandsRun().stream().filter(command::equals).count();
	}

	/**
	 * Sets a boolean game rule on the shared level; rules persist across tests, so whatever a test
	 * turns on it must turn off again in its finally block.
	 */
	static void setRule(GameRules.Key<GameRules.BooleanValue> key, boolean value) {
		host().level().m_46469_().m_46170_(key).m_46246_(value, host().server());
	}

	// ---- one test per job

	// IfhasagitostartProcedure + GetagitoachievementProcedure (PlayerTickEvent)
	@Test
	void agitoPlayerTickingGetsPassiveAndUnlocks() {
		ServerPlayer p = freshPlayer("agito", 10000);
		try {
			// Technique 1400 with grade 3 is what the passive and the grade-gated unlocks check;
			// the grade 2 and special-grade unlocks are asserted to stay locked.
			jjc(p).PlayerCurseTechnique = 1400;
			grant(p, "jujutsucraft:sorcerer_grade_3");
			host().tick(1);
			assertEquals(1, amp(p, MobEffects.f_19605_), "Regeneration II");
			assertTrue(done(p, "jujutsucraft:reverse_cursed_technique_1"));
			assertTrue(done(p, "jujutsuhope:thetotalityshikigami"));
			assertTrue(done(p, "jujutsuhope:electricchargeadvancement"), "grade 3 unlocks electric charge");
			assertFalse(done(p, "jujutsuhope:serpentpoison"), "needs grade 2");
			assertFalse(done(p, "jujutsuhope:rctcutout"), "needs special grade");
			host().tick(15);
			// A 60-tick passive applied at the first tick has about 44 ticks left after 15 more,
			// inside the bound of 50; an effect reset to full length on every tick would sit near
			// 60 and fail.
			assertTrue(p.m_21124_(MobEffects.f_19605_).m_19557_() <= 50, "the passive is refreshed before it reaches a healing tick");
			// After 81 ticks in all, the first 60-tick application has run out, so still having
			// Regeneration proves the handler applied it again.
			host().tick(65);
			assertTrue(p.m_21023_(MobEffects.f_19605_), "the 60-tick passive is kept up while the technique is 1400");
		} finally {
			discard(p);
		}
	}

	// GetinfinituybookProcedure (PlayerTickEvent)
	@Test
	void infinityUserReaching40000UsesGetsTheBookOnce() {
		ServerPlayer p = freshPlayer("book", 11000);
		try {
			// Technique 2 with a use count below 40000 sets infinity_book on the first tick, and
			// that flag is what allows the book to be given later.
			jjc(p).PlayerCurseTechnique = 2;
			host().tick(1);
			assertTrue(hope(p).infinity_book, "armed below the threshold");
			jjc(p).PlayerTechniqueUsedNumber = 40000;
			// Three ticks above the threshold give the handler several chances; one book and a
			// cleared flag show the flag limits the gift to once.
			host().tick(3);
			assertEquals(1, count(p, JujutsuhopeModItems.INFINITYBOOK.get()));
			assertFalse(hope(p).infinity_book);
		} finally {
			discard(p);
		}
	}

	// OvertimetieProcedure (PlayerTickEvent)
	@Test
	void nanamiReachingGrade1GetsTheTieOnce() {
		ServerPlayer p = freshPlayer("tie", 12000);
		try {
			// Technique 13 below grade 1 only arms Nanami_tie; the tie itself must not appear
			// until the grade is granted.
			jjc(p).PlayerCurseTechnique = 13;
			host().tick(1);
			assertTrue(hope(p).Nanami_tie, "armed before grade 1");
			assertEquals(0, count(p, JujutsuhopeModItems.NANAMI_TIE.get()));
			grant(p, "jujutsucraft:sorcerer_grade_1");
			// Several ticks after the grade is granted still yield one tie, because the first gift
			// clears the flag.
			host().tick(3);
			assertEquals(1, count(p, JujutsuhopeModItems.NANAMI_TIE.get()));
			assertFalse(hope(p).Nanami_tie);
		} finally {
			discard(p);
		}
	}

	// GetPartialShadowsProcedure (PlayerTickEvent)
	@Test
	void partialShadowFollowsManifestationAndSkill() {
		ServerPlayer p = freshPlayer("shadows", 13000);
		try {
			jjc(p).PlayerCurseTechnique = 6;
			// Both the manifestation advancement and the nue skill are granted, so the nue shadow
			// unlocks while the dog shadow stays locked for lack of its own skill.
			grant(p, "jujutsuhope:partial_shadow_manifestation");
			grant(p, "jujutsucraft:skill_nue");
			host().tick(1);
			assertTrue(done(p, "jujutsuhope:partial_shadow_nue"));
			assertFalse(done(p, "jujutsuhope:partial_shadowdog"), "no divine dogs skill");
		} finally {
			discard(p);
		}
	}

	// Ifinitynerfhopev1Procedure (PlayerTickEvent, rule jujutsuhopeinfinitynerf on by default)
	@Test
	void infinityWithoutPerfectionDrainsCursePower() {
		ServerPlayer p = freshPlayer("nerf", 14000);
		try {
			// The rule is set explicitly because the level is shared and another test may have
			// changed it.
			setRule(JujutsuhopeModGameRules.JUJUTSUHOPEINFINITYNERF, true);
			jjc(p).PlayerCurseTechnique = 2;
			p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.INFINITY_EFFECT.get(), 1000, 0));
			p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SIX_EYES.get(), 1000, 0));
			// Baseline of the -20 drain command; 20 ticks span one drain interval, so exactly one
			// more is expected.
			int six = commandCount("execute as @s run jjc_cursepower -20 @s");
			host().tick(20);
			assertEquals(six + 1, commandCount("execute as @s run jjc_cursepower -20 @s"), "Six Eyes: -20 every 20 ticks");
			// With Six Eyes removed the same interval issues -100 instead, counted against its own
			// baseline.
			p.m_21195_(JujutsucraftModMobEffects.SIX_EYES.get());
			int plain = commandCount("execute as @s run jjc_cursepower -100 @s");
			host().tick(20);
			assertEquals(plain + 1, commandCount("execute as @s run jjc_cursepower -100 @s"), "without Six Eyes: -100");
		} finally {
			discard(p);
		}
	}

	// InfbUFFActiveProcedure (LivingTickEvent, rule jujutsuHopeInfinityBuff)
	@Test
	void infinityPushesNearbyMobAndCrushesItAgainstAWall() {
		ServerPlayer p = freshPlayer("crusher", 15000);
		// The mob stands 0.6 blocks along +x from the player, inside Infinity's reach, so the push
		// must show as positive x velocity.
		Mob mob = spawn(JujutsuhopeModEntities.INO_SHINJUKU.get(), 15000.6, 64, 0);
		// The rule is turned on before the try block but reset in finally either way, since other
		// tests run with it off.
		setRule(JujutsuhopeModGameRules.JUJUTSU_HOPE_INFINITY_BUFF, true);
		try {
			p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.INFINITY_EFFECT.get(), 1000, 0));
			host().tick(1);
			assertTrue(mob.m_20184_().f_82479_ > 0.3, "pushed away along +x: " + mob.m_20184_());
			assertFalse(mob.getPersistentData().m_128471_("DiedToCrush"), "no crush without Crusher");
			hope(p).Crusher = true;
			// A block just past the mob at x 15001 gives it a wall to be driven into; with Crusher
			// on, the next tick marks DiedToCrush and lowers its health.
			host().level().m_7731_(new BlockPos(15001, 64, 0), JujutsuhopeModBlocks.CLOTHESPROFESSION.get().m_49966_(), 3);
			float before = mob.m_21223_();
			host().tick(1);
			assertTrue(mob.getPersistentData().m_128471_("DiedToCrush"));
			assertTrue(mob.m_21223_() < before, "crush damage");
		} finally {
			setRule(JujutsuhopeModGameRules.JUJUTSU_HOPE_INFINITY_BUFF, false);
			// The wall block is cleared so the shared level holds nothing from this test.
			host().level().m_7731_(new BlockPos(15001, 64, 0), Blocks.AIR.m_49966_(), 3);
			discard(p, mob);
		}
	}

	// StrongbitecounterworkProcedure (LivingAttackEvent from a hurt)
	@Test
	void hurtDuringStrongBiteTriggersTheCounter() {
		ServerPlayer p = freshPlayer("yuka", 16000);
		Mob attacker = spawn(JujutsuhopeModEntities.INO_SHINJUKU.get(), 16001, 64, 0);
		try {
			// CounterActive opens the counter window; the Slowness and cursed technique effects on
			// the defender let the test check that the counter strips them.
			hope(p).CounterActive = true;
			p.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 2));
			p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 80, 0));
			// The hurt is asserted on right away without ticking, so the counter runs inside this
			// damage call, from the attack event raised by a source that names the mob.
			p.m_6469_(host().level().m_269111_().m_269333_(attacker), 1);
			assertTrue(attacker.m_21023_(JujutsucraftModMobEffects.STUN.get()), "stun");
			assertEquals(8, amp(attacker, MobEffects.f_19597_), "Slowness IX");
			assertEquals(8, amp(attacker, MobEffects.f_19610_), "Blindness IX");
			assertEquals(8, amp(attacker, MobEffects.f_19614_), "Poison IX");
			assertTrue(attacker.m_21023_(JujutsucraftModMobEffects.CURSED_POISON.get()));
			assertTrue(attacker.getPersistentData().m_128471_("Mark"));
			assertFalse(p.m_21023_(MobEffects.f_19597_), "defender freed of its slowness");
			assertFalse(p.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
			// The counter raises poison_pourcentage from 0 to 10 and closes the window, so a
			// second hit would not counter again.
			assertEquals(10, hope(p).poison_pourcentage);
			assertFalse(hope(p).CounterActive, "one counter per window");
			// The box spans five blocks around both fighters, far from other tests' coordinates,
			// so exactly one fang means one was spawned per counter.
			List<SerpentFangEntity> fangs = host().level().m_6443_(SerpentFangEntity.class, new AABB(15995, 60, -5, 16005, 70, 5), e -> true);
			assertEquals(1, fangs.size(), "a serpent fang is spawned");
			// Fangs are discarded here because the finally block only knows the player and the
			// attacker.
			fangs.forEach(Entity::m_146870_);
		} finally {
			discard(p, attacker);
		}
	}

	// KeepCustomInventoriesOnDeathProcedure + JujutsuhopeModVariables.clonePlayer (PlayerEvent.Clone on respawn)
	@Test
	void respawnKeepsCustomInventoriesAndVariables() {
		ServerPlayer p = freshPlayer("respawn", 17000);
		// q starts as null so discard in finally still works if killAndRespawn throws before
		// assigning it.
		ServerPlayer q = null;
		try {
			// One item tag is copied under SInv_0, SInv_17 and RikaInv_62 to show low and high
			// indices of both inventory key families survive the death clone.
			CompoundTag slot = new CompoundTag();
			slot.m_128359_("id", "jujutsuhope:nanami_tie");
			slot.m_128344_("Count", (byte) 1);
			p.getPersistentData().m_128365_("SInv_0", slot.m_6426_());
			p.getPersistentData().m_128365_("SInv_17", slot.m_6426_());
			p.getPersistentData().m_128365_("RikaInv_62", slot.m_6426_());
			hope(p).Crusher = true;
			hope(p).poison_pourcentage = 30;
			hope(p).Okkotsu_Mods = 2;
			hope(p).bubble_text = "kept";
			// killAndRespawn returns the new player object; assertNotSame makes sure the
			// assertions below read the clone, not the old player.
			q = host().killAndRespawn(p);
			assertNotSame(p, q);
			assertEquals("jujutsuhope:nanami_tie", q.getPersistentData().m_128469_("SInv_0").m_128461_("id"));
			assertTrue(q.getPersistentData().m_128441_("SInv_17"));
			assertTrue(q.getPersistentData().m_128441_("RikaInv_62"));
			assertTrue(hope(q).Crusher);
			assertEquals(30, hope(q).poison_pourcentage);
			assertEquals(2, hope(q).Okkotsu_Mods);
			assertEquals("kept", hope(q).bubble_text);
		} finally {
			discard(p, q);
		}
	}

	// TigeragitonewbuffProcedure (PlayerInteractEvent.EntityInteract)
	@Test
	void rightClickingOwnTigerFuneralEmpowersOwner() {
		ServerPlayer p = freshPlayer("megumi", 18000);
		Entity tiger = spawn(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("jujutsucraft", "tiger_funeral")), 18002, 64, 0);
		Mob bystander = spawn(JujutsuhopeModEntities.INO_SHINJUKU.get(), 18003, 64, 2);
		try {
			jjc(p).PlayerCurseTechnique = 6;
			// Ownership is stored as the owner's UUID string under OWNER_UUID, and the handler
			// compares it with the clicker's.
			tiger.getPersistentData().m_128359_("OWNER_UUID", p.m_20149_());
			// Baseline for the -50 curse power cost; one click must add exactly one command.
			int cost = commandCount("execute as @s run jjc_cursepower -50 @s");
			assertTrue(host().rightClickEntity(p, tiger));
			MobEffectInstance buff = p.m_21124_(JujutsuhopeModMobEffects.AGITOAND_TIGER.get());
			assertNotNull(buff, "agitoand_tiger on the owner");
			// Amplifier 5 for 1200 ticks on the owner, while rctcut goes to nearby others but not
			// to the summon or the owner.
			assertEquals(5, buff.m_19564_());
			assertEquals(1200, buff.m_19557_());
			assertTrue(bystander.m_21023_(JujutsuhopeModMobEffects.RCTCUT.get()), "rctcut on bystanders");
			assertFalse(((LivingEntity) tiger).m_21023_(JujutsuhopeModMobEffects.RCTCUT.get()), "not on the summon");
			assertFalse(p.m_21023_(JujutsuhopeModMobEffects.RCTCUT.get()), "not on the owner");
			assertEquals(cost + 1, commandCount("execute as @s run jjc_cursepower -50 @s"));
		} finally {
			discard(p, tiger, bystander);
		}
	}

	// AiPepsiProcedure.PepsiChatListener (ServerChatEvent)
	@Test
	void pepsiChatLinesDiscardOrAnswer() throws InterruptedException {
		ServerPlayer p = freshPlayer("owner", 19000);
		PepsiEntity pepsi = spawn(JujutsuhopeModEntities.PEPSI.get(), 19002, 64, 0);
		PepsiEntity other = spawn(JujutsuhopeModEntities.PEPSI.get(), 19003, 64, 0);
		try {
			// Both Pepsis are tamed by the speaker so one chat line is shown to discard every one
			// of them.
			pepsi.m_21828_(p);
			other.m_21828_(p);
			host().tick(1);
			assertTrue(host().chat(p, "how are you homie"));
			// The answer arrives off the chat call, so the loop polls up to 60 times at 50 ms,
			// about three seconds, until a line starting "<Pepsi> " appears.
			for (int i = 0; i < 60 && p.messages.stream().noneMatch(m -> m.getString().startsWith("<Pepsi> ")); i++)
				Thread.sleep(50);
			assertTrue(p.messages.stream().anyMatch(m -> m.getString().startsWith("<Pepsi> ")), "a Pepsi answers after a second: " + p.messages);
			// Surrounding spaces and mixed case still match the discard line, while "pepsi is a
			// fraud" in the other test does not, so only this exact phrase counts.
			assertTrue(host().chat(p, "  Pepsi a Fraud "));
			assertTrue(pepsi.m_213877_() && other.m_213877_(), "every tamed Pepsi of the speaker is discarded");
			assertFalse(host().level().getAllEntities().contains(pepsi));
		} finally {
			discard(p, pepsi, other);
		}
	}

	// DoublejumpactiveProcedure (PlayerTickEvent, rule aircombathope)
	@Test
	void airborneJumpAfterGroundTicksGivesDoubleJump() {
		ServerPlayer p = freshPlayer("jumper", 20000);
		setRule(JujutsuhopeModGameRules.AIRCOMBATHOPE, true);
		try {
			// Max curse power is set and doublejump_1 granted; the conditions test shows no Double
			// Jump without that advancement.
			jjc(p).PlayerCursePowerMAX = 100;
			grant(p, "jujutsuhope:doublejump_1");
			p.m_6853_(true);
			// Each grounded tick adds one to doublejump_cd, so three ticks read 3.
			host().tick(3);
			assertEquals(3, p.getPersistentData().m_128459_("doublejump_cd"));
			assertFalse(p.m_21023_(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get()));
			// Leaving the ground with a counter above zero grants Double Jump at amplifier 1, sets
			// aircombat and resets the counter to 0.
			p.m_6853_(false);
			host().tick(1);
			assertEquals(1, amp(p, JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get()));
			assertTrue(p.getPersistentData().m_128471_("aircombat"));
			assertEquals(0, p.getPersistentData().m_128459_("doublejump_cd"));
		} finally {
			setRule(JujutsuhopeModGameRules.AIRCOMBATHOPE, false);
			discard(p);
		}
	}

	// Shadowhopev2Procedure (PlayerInteractEvent.RightClickBlock) + StimerProcedure (PlayerTickEvent)
	@Test
	void shiftRightClickOnBlockHidesInShadowForFiveSeconds() {
		ServerPlayer p = freshPlayer("hider", 21000);
		setRule(JujutsuhopeModGameRules.JUJUTSUHOPESHADOWHIDING, true);
		try {
			jjc(p).PlayerCurseTechnique = 6;
			// flag_shift true is the shift condition the handler checks; the conditions test shows
			// nothing happens without it.
			jjc(p).flag_shift = true;
			int cost = commandCount("execute as @s run jjc_cursepower -350 @s");
			// The clicked block is the one under the player's feet at y 63; one click switches to
			// spectator, starts STIMER at 100 and charges -350 once.
			assertTrue(host().rightClickBlock(p, new BlockPos(21000, 63, 0)));
			assertEquals(GameType.SPECTATOR, p.f_8941_.m_9290_());
			assertEquals(100, p.getPersistentData().m_128459_("STIMER"));
			assertTrue(p.m_21023_(JujutsuhopeModMobEffects.SHADOW_HIDING.get()));
			assertEquals(100, amp(p, JujutsucraftModMobEffects.COOLDOWN_TIME.get()));
			assertEquals(2, amp(p, JujutsucraftModMobEffects.FATIGUE.get()));
			assertEquals(cost + 1, commandCount("execute as @s run jjc_cursepower -350 @s"));
			// STIMER drops one per tick: after 98 ticks it is at 2 and the player is still hidden,
			// and two more ticks bring it to 0 and restore survival.
			host().tick(98);
			assertEquals(GameType.SPECTATOR, p.f_8941_.m_9290_(), "still hidden");
			host().tick(2);
			assertEquals(GameType.SURVIVAL, p.f_8941_.m_9290_(), "back after 100 ticks");
			assertEquals(0, p.getPersistentData().m_128459_("STIMER"));
		} finally {
			setRule(JujutsuhopeModGameRules.JUJUTSUHOPESHADOWHIDING, false);
			discard(p);
		}
	}

	// ---- rules and branches

	// A clone that is not a death (leaving the End) keeps the add-on's variables but copies no custom inventory
	@Test
	void cloneWithoutDeathCopiesNoCustomInventory() {
		ServerPlayer p = freshPlayer("traveller", 22000);
		// q shares p's profile but is never added to the level, so it only serves as the new
		// player of the posted event.
		ServerPlayer q = new ServerPlayer(host().server(), host().level(), p.m_36316_());
		try {
			p.getPersistentData().m_128365_("SInv_0", new CompoundTag());
			hope(p).Crusher = true;
			// The last argument is wasDeath, and false is the clone made when leaving the End;
			// variables carry over but SInv_0 must not.
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(q, p, false));
			assertFalse(q.getPersistentData().m_128441_("SInv_0"));
			assertTrue(hope(q).Crusher);
		} finally {
			discard(p, q);
		}
	}

	// Someone else's summon empowers nobody; a second click while agitoand_tiger lasts does nothing more
	@Test
	void summonEmpowerOnlyForOwnerAndNotWhileBuffed() {
		ServerPlayer p = freshPlayer("megumi2", 23000);
		Entity agito = spawn(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("jujutsucraft", "merged_beast_agito")), 23002, 64, 0);
		Mob bystander = spawn(JujutsuhopeModEntities.INO_SHINJUKU.get(), 23003, 64, 2);
		try {
			jjc(p).PlayerCurseTechnique = 6;
			// A random owner UUID makes the clicker a stranger, so neither the buff nor rctcut may
			// appear.
			agito.getPersistentData().m_128359_("OWNER_UUID", UUID.randomUUID().toString());
			int cost = commandCount("execute as @s run jjc_cursepower -50 @s");
			host().rightClickEntity(p, agito);
			assertFalse(p.m_21023_(JujutsuhopeModMobEffects.AGITOAND_TIGER.get()), "not the owner");
			assertFalse(bystander.m_21023_(JujutsuhopeModMobEffects.RCTCUT.get()));
			agito.getPersistentData().m_128359_("OWNER_UUID", p.m_20149_());
			host().rightClickEntity(p, agito);
			assertTrue(p.m_21023_(JujutsuhopeModMobEffects.AGITOAND_TIGER.get()), "owner of merged beast agito");
			// rctcut is removed from the bystander so that any effect from the third click, made
			// while buffed, would show.
			bystander.m_21195_(JujutsuhopeModMobEffects.RCTCUT.get());
			host().rightClickEntity(p, agito);
			assertFalse(bystander.m_21023_(JujutsuhopeModMobEffects.RCTCUT.get()), "locked out while buffed");
			// Three clicks charge -50 once: the stranger's click and the click while buffed cost
			// nothing.
			assertEquals(cost + 1, commandCount("execute as @s run jjc_cursepower -50 @s"));
		} finally {
			discard(p, agito, bystander);
		}
	}

	// No counter without the window; damage with no attacker leaves the window open
	@Test
	void counterNeedsWindowAndAttacker() {
		ServerPlayer p = freshPlayer("yuka2", 24000);
		Mob attacker = spawn(JujutsuhopeModEntities.INO_SHINJUKU.get(), 24001, 64, 0);
		try {
			// Damage before CounterActive is set must not stun the attacker.
			p.m_6469_(host().level().m_269111_().m_269333_(attacker), 1);
			assertFalse(attacker.m_21023_(JujutsucraftModMobEffects.STUN.get()), "counter not active");
			hope(p).CounterActive = true;
			// Generic damage has no attacking entity, so the window stays open and
			// poison_pourcentage stays at 0.
			p.m_6469_(host().level().m_269111_().m_269425_(), 1);
			assertTrue(hope(p).CounterActive, "generic damage has no attacker to counter");
			assertEquals(0, hope(p).poison_pourcentage);
		} finally {
			discard(p, attacker);
		}
	}

	// The line spares other players' and untamed Pepsis, and other lines discard nothing
	@Test
	void pepsiLineSparesOthersPets() {
		ServerPlayer p = freshPlayer("owner2", 25000);
		ServerPlayer stranger = freshPlayer("stranger", 25001);
		PepsiEntity theirs = spawn(JujutsuhopeModEntities.PEPSI.get(), 25002, 64, 0);
		PepsiEntity wild = spawn(JujutsuhopeModEntities.PEPSI.get(), 25003, 64, 0);
		PepsiEntity mine = spawn(JujutsuhopeModEntities.PEPSI.get(), 25004, 64, 0);
		// A tamed Rika 3 of the same speaker shows the discard line only touches Pepsis.
		Rika3Entity pet = spawn(JujutsuhopeModEntities.RIKA_3.get(), 25005, 64, 0);
		try {
			theirs.m_21828_(stranger);
			mine.m_21828_(p);
			pet.m_21828_(p);
			host().chat(p, "pepsi is a fraud");
			assertFalse(mine.m_213877_(), "not the exact line");
			host().chat(p, "pepsi a fraud");
			assertTrue(mine.m_213877_());
			assertFalse(theirs.m_213877_(), "another player's Pepsi");
			assertFalse(wild.m_213877_(), "an untamed Pepsi");
			assertFalse(pet.m_213877_(), "the speaker's other pet");
		} finally {
			discard(p, stranger, theirs, wild, mine, pet);
		}
	}

	// No hiding while the rule is off or without shift
	@Test
	void shadowHidingNeedsRuleAndShift() {
		ServerPlayer p = freshPlayer("hider2", 26000);
		try {
			jjc(p).PlayerCurseTechnique = 6;
			jjc(p).flag_shift = true;
			setRule(JujutsuhopeModGameRules.JUJUTSUHOPESHADOWHIDING, false);
			// Each attempt changes one condition: rule off, then shift off, then a domain
			// expansion effect; none may hide the player.
			host().rightClickBlock(p, new BlockPos(26000, 63, 0));
			assertFalse(p.m_21023_(JujutsuhopeModMobEffects.SHADOW_HIDING.get()), "rule off");
			setRule(JujutsuhopeModGameRules.JUJUTSUHOPESHADOWHIDING, true);
			jjc(p).flag_shift = false;
			host().rightClickBlock(p, new BlockPos(26000, 63, 0));
			assertFalse(p.m_21023_(JujutsuhopeModMobEffects.SHADOW_HIDING.get()), "not shifting");
			jjc(p).flag_shift = true;
			p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(), 100, 0));
			host().rightClickBlock(p, new BlockPos(26000, 63, 0));
			assertFalse(p.m_21023_(JujutsuhopeModMobEffects.SHADOW_HIDING.get()), "inside a domain");
			// The game mode is still survival after all three attempts.
			assertEquals(GameType.SURVIVAL, p.f_8941_.m_9290_());
		} finally {
			setRule(JujutsuhopeModGameRules.JUJUTSUHOPESHADOWHIDING, false);
			discard(p);
		}
	}

	// Tick unlocks need their technique/prerequisite
	@Test
	void tickUnlocksNeedTheirConditions() {
		ServerPlayer p = freshPlayer("plain", 27000);
		setRule(JujutsuhopeModGameRules.AIRCOMBATHOPE, true);
		try {
			jjc(p).PlayerCurseTechnique = 6;
			jjc(p).PlayerCursePowerMAX = 100;
			grant(p, "jujutsucraft:skill_nue");
			p.m_6853_(true);
			// Same grounded-then-airborne sequence as the double-jump test, but without
			// doublejump_1, and technique 6 rather than 1400, so none of the tick unlocks may
			// fire.
			host().tick(3);
			p.m_6853_(false);
			host().tick(1);
			assertFalse(p.m_21023_(MobEffects.f_19605_), "no Agito passive for technique 6");
			assertFalse(done(p, "jujutsuhope:thetotalityshikigami"));
			assertFalse(done(p, "jujutsuhope:partial_shadow_nue"), "no manifestation");
			assertFalse(p.m_21023_(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get()), "no doublejump_1");
		} finally {
			setRule(JujutsuhopeModGameRules.AIRCOMBATHOPE, false);
			discard(p);
		}
	}
}
