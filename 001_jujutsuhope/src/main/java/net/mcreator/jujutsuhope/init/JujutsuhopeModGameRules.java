/*
 * Registers eight world game rules in the player category as static keys: seven on/off switches
 * and one integer cost. Other code reads them through these keys.
 */
package net.mcreator.jujutsuhope.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuhopeModGameRules {
	/**
	 * The quoted strings are the ids used by the gamerule command and saved with the world, so
	 * renaming one loses existing settings, while the field names can change freely. Shadow
	 * hiding, air combat, the MBA buff and the infinity buff start off, and the other switches
	 * start on.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUHOPESHADOWHIDING = GameRules.m_46189_("jujutsuhopeshadowhiding", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUHOPEYUTANERF = GameRules.m_46189_("jujutsuhopeyutanerf", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUHOPEINFINITYNERF = GameRules.m_46189_("jujutsuhopeinfinitynerf", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> AIRCOMBATHOPE = GameRules.m_46189_("aircombathope", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * This is the only integer rule, and it starts at 1; the shown code passes only the default
	 * and sets no bounds.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSUHOPE_CALAMITY_GRADE_COST = GameRules.m_46189_("jujutsuhopeCalamityGradeCost", GameRules.Category.PLAYER,
			GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HOPE_WANT_CALAMITY = GameRules.m_46189_("jujutsuHopeWantCalamity", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> MBA_BUFFGAMERULE = GameRules.m_46189_("mBABuffgamerule", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HOPE_INFINITY_BUFF = GameRules.m_46189_("jujutsuHopeInfinityBuff", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(false));
}
