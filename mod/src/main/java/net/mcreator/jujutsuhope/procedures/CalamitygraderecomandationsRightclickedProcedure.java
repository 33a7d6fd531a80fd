/*
 * Handles use of the recommendation item. A server player who has not yet finished
 * jujutsuhope:calamity_grade is awarded every remaining criterion, shown a chat message, and the
 * stack takes one point of durability damage. Once the advancement is done, the call does nothing
 * and the item is kept.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Reading the recommendation grants jujutsuhope:calamity_grade once, tells the player, and uses the
 * item up (it has 1 point of durability).
 */
public class CalamitygraderecomandationsRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The done-check needs a ServerPlayer in a ServerLevel; any other entity falls into the
		// else branch, where only the message and durability steps can apply.
		if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:calamity_grade"))).m_8193_()) {
			// already a calamity grade, nothing to do
		} else {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:calamity_grade"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Awarding each remaining criterion completes the advancement, and the isDone
				// guard skips the loop when nothing is left.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// The message goes to the action-bar flag false, i.e. chat, and is skipped on the
			// client.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have been recommended for Calamity Grade."), false);
			{
				ItemStack _setstack = itemstack;
				// Damages the stack by 1 with a fresh random source and no player. When that
				// reports the stack broken, it is shrunk by one and its damage is reset to 0.
				if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
					_setstack.m_41774_(1);
					_setstack.m_41721_(0);
				}
			}
		}
	}
}
