/*
 * Declares ten world game rules in the PLAYER category as static keys: nine boolean and one
 * integer. Each key is built from a rule name string and a value factory that is given a starting
 * value. The @Mod.EventBusSubscriber annotation makes Forge load this class during mod setup, so
 * the keys are created then, even though the class holds no event handlers.
 */
package net.mcreator.jujutsuhope.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuhopeModGameRules {

	/**
	 * The first argument string, not the field name, is what the rule is keyed by, and the casing
	 * differs between them. For example, JUJUTSUHOPE_CALAMITY_GRADE_COST uses
	 * "jujutsuhopeCalamityGradeCost", so editing a string changes the rule's name while the Java
	 * field stays the same.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUHOPESHADOWHIDING = GameRules.m_46189_("jujutsuhopeshadowhiding", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUHOPEYUTANERF = GameRules.m_46189_("jujutsuhopeyutanerf", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUHOPEINFINITYNERF = GameRules.m_46189_("jujutsuhopeinfinitynerf", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> AIRCOMBATHOPE = GameRules.m_46189_("aircombathope", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * This is the only integer rule: its factory gets 1, whereas every boolean factory here gets
	 * true or false.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSUHOPE_CALAMITY_GRADE_COST = GameRules.m_46189_("jujutsuhopeCalamityGradeCost", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HOPE_WANT_CALAMITY = GameRules.m_46189_("jujutsuHopeWantCalamity", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> MBA_BUFFGAMERULE = GameRules.m_46189_("mBABuffgamerule", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HOPE_INFINITY_BUFF = GameRules.m_46189_("jujutsuHopeInfinityBuff", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUHOPE_CANSEE_DISMANTLE = GameRules.m_46189_("jujutsuhopeCanseeDismantle", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUHOPE_BASE_ATTACK_COST = GameRules.m_46189_("jujutsuhopeBaseAttackCost", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
}
