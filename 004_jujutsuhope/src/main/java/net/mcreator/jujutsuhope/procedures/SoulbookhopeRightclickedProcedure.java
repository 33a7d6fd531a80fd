/*
 * On right-click, a server player is granted every still-missing criterion of the
 * jujutsucraft:observation_of_the_soul and jujutsuhope:undestandingofthe_soul advancements, and
 * m_220157_ is called on the used stack with amount 1.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SoulbookhopeRightclickedProcedure {
   public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
      if (entity == null) {
      }
      else {
         // A null advancement lookup is skipped, and an already completed advancement is left
         // untouched; otherwise each remaining criterion is awarded in turn.
         if (entity instanceof ServerPlayer _player) {
            Advancement _adv = ((ServerPlayer)_player).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft", "observation_of_the_soul"));
            if (_adv != null) {
               AdvancementProgress _ap = ((ServerPlayer)_player).m_8960_().m_135996_(_adv);
               if (!_ap.m_8193_()) {
                  for (String string : _ap.m_8219_()) {
                     ((ServerPlayer)_player).m_8960_().m_135988_(_adv, string);
                  }
               }
            }
         }

         {
            ItemStack _setstack = itemstack;
            // m_220157_ gets amount 1 and a null player; when it returns true, the stack gets
            // m_41774_(1) and its m_41721_ value is set to 0.
            if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
               _setstack.m_41774_(1);
               _setstack.m_41721_(0);
            }
         }

         // The done check comes first, so a completed advancement is not touched again; entities
         // that are not a ServerPlayer reach the else branch, where the instanceof test makes them
         // do nothing.
         if (entity instanceof ServerPlayer _plr4 && _plr4.m_9236_() instanceof ServerLevel && _plr4.m_8960_().m_135996_(_plr4.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:undestandingofthe_soul"))).m_8193_()
            )
          {
         } else {
            if (entity instanceof ServerPlayer _player) {
               Advancement _adv = ((ServerPlayer)_player).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:undestandingofthe_soul"));
               AdvancementProgress _ap = ((ServerPlayer)_player).m_8960_().m_135996_(_adv);
               if (!_ap.m_8193_()) {
                  for (String string : _ap.m_8219_()) {
                     ((ServerPlayer)_player).m_8960_().m_135988_(_adv, string);
                  }
               }
            }
         }
      }
   }
}
