/*
 * Grants jujutsuhope:bidingvow_1 to a server player whose PlayerCurseTechnique is 13 and who has
 * not completed it yet.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class GetOvertimeProcedure {
		/**
		 * When the entity lacks the capability, a fresh PlayerVariables is compared instead, so
		 * the technique takes that object's default value.
		 */
		public static void execute(Entity entity) {
		//.m_135988_ - grant Achievement
		if (entity == null)
			return;
		//Bidingvow
		if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:bidingvow_1"))).m_8193_())
				&& ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 13
				&& entity instanceof ServerPlayer _player)) {
			// Every criterion listed by the progress is awarded in one pass, completing the
			// advancement; a player who is already done is skipped both by the condition and by
			// the progress check.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:bidingvow_1"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
