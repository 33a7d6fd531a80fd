/*
 * Reacts to an entity by granting the jujutsuhope:understoodinfinit advancement and sending a chat
 * explanation, but only when the entity's jujutsucraft player variables hold PlayerCurseTechnique
 * 2. A ServerPlayer on a ServerLevel whose progress for that advancement already reports m_8193_
 * true is left alone, so repeat calls stop once the grant has taken. A missing capability falls
 * back to a fresh PlayerVariables object rather than failing.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class InfinitybookRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not a ServerPlayer skip this test entirely and go straight to the
		// technique check below.
		if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:understoodinfinit")))
						.m_8193_())) {
			// advancement already granted, nothing to do
		} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 2) {
			// The grant runs only for a ServerPlayer, since the advancement is looked up through
			// its f_8924_ field.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:understoodinfinit"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					// Awards each criterion listed by m_8219_ for this progress, completing the
					// advancement in one pass.
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Checked as Player rather than ServerPlayer, so the message is sent whenever the
			// level's m_5776_ is false, even if the grant above did not run.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"Imagine a dog is trying to reach a bone. Normally: Dog :dog2: ---------------- :meat_on_bone: Bone The dog runs 10 meters and reaches the bone. Now imagine Gojo's Infinity. Every time the dog runs 1 meter, the space in front of him stretches. Dog runs 1 meter. Space stretches by 2 meters. Dog runs another 1 meter. Space stretches by 4 meters. Dog runs another 1 meter. Space stretches by 8 meters. Dog keeps moving, but the remaining distance keeps increasing faster than he can close it. Mathematically: Distance left: 1, 2, 4, 8, 16, 32, ... = ∑ 2ⁿ This diverges to ∞. The dog never reaches the bone because the distance grows without bound. This is closer to the metric-space explanation of Infinity than the usual \"half the distance\" explanation. The common fan explanation is: 1/2 + 1/4 + 1/8 + ... = ∑ (1/2)ⁿ = 1 which actually converges. So if Infinity were ONLY infinite halving, Gojo would eventually get hit. Infinity works because the effective distance behaves more like: ∑ 2ⁿ = ∞ than ∑ (1/2)ⁿ = 1. In simple terms: The attacker is moving. But the space between them and Gojo is expanding faster than they can cross it. Therefore: distance_to_gojo → ∞ ⇒ time_to_reach_gojo → ∞ ⇒ attack never lands."),
						false);
		}
	}
}
