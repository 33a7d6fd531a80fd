/*
 * Cycles the selected skill of a player whose active technique is 1400. The technique is
 * PlayerCurseTechnique2 when SecondTechnique is set, else PlayerCurseTechnique. The selection
 * moves one slot forward, or backward when m_6144_ is true, over slots 0 to 9, skipping empty or
 * locked slots. The first usable slot goes to TechniqueDecideProcedure with its name, cost and
 * flags, and is then stored back into the jujutsucraft capability on the server side. Returns true
 * only when a skill was handed on.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class AgitoKeyChangerProcedure {
    public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return false;

        boolean execute = false;
        String skillName = "-----";
        boolean isCursedTechnique = false, isRCT = false;
        double cost = 0, technique = 0, selectedSkill = 0;

        if (entity instanceof Player) {
            JujutsucraftModVariables.PlayerVariables playerVars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new JujutsucraftModVariables.PlayerVariables());
            technique = playerVars.SecondTechnique ? playerVars.PlayerCurseTechnique2 : playerVars.PlayerCurseTechnique;
            selectedSkill = playerVars.PlayerSelectCurseTechnique;

            // With noChangeTechnique set the index is not stepped, so the loop re-checks the
            // current slot and moves only if that slot is empty or locked.
            if (!playerVars.noChangeTechnique) {
                selectedSkill += (entity.m_6144_() ? -1 : 1);
            }

            if (technique == 1400) {
                // Ten passes can visit each slot once. Example: slot 2 going forward becomes 3;
                // slots 3 and 4 have no skill, so the search steps on to 5, Overhead Attack with
                // cost 50. Going forward from 9 gives 10, which wraps to 0.
                for (int i = 0; i < 10; i++) {
                    if (selectedSkill < 0)
                        selectedSkill = 9;
                    else if (selectedSkill > 9)
                        selectedSkill = 0;

                    skillName = "-----";
                    isRCT = false;
                    isCursedTechnique = false;
                    cost = 0;

                    if (selectedSkill == 5) {
                        skillName = Component.m_237115_("Overhead Attack").getString();
                        cost = 50;
                        isCursedTechnique = true;
                    } else if (selectedSkill == 6) {
                        skillName = Component.m_237115_("Lightning Charge").getString();
                        cost = 200;
                    } else if (selectedSkill == 7 && isAdvancementDoneOrCreative(entity, "jujutsuhope:electricchargeadvancement")) {
                        skillName = Component.m_237115_("Lightning Discharge").getString();
                        cost = 200;
                    } else if (selectedSkill == 8 && isAdvancementDoneOrCreative(entity, "jujutsuhope:serpentpoison")) {
                        skillName = Component.m_237115_("Serpent \u00a8Poison").getString();
                        cost = 250;
                    } else if (selectedSkill == 9 && isAdvancementDoneOrCreative(entity, "jujutsuhope:rctcutout")) {
                        skillName = Component.m_237115_("Rct Cut Out").getString();
                        cost = 400;
                    }

                    // Slots 0 to 2 use the translation keys jujutsu.technique.attack1 to attack3
                    // (index plus one) at zero cost.
                    if (selectedSkill >= 0 && selectedSkill <= 2) {
                        skillName = Component.m_237115_("jujutsu.technique.attack" + Math.round(selectedSkill + 1)).getString();
                        cost = 0;
                        isCursedTechnique = true;
                    }

                    if (!skillName.equals("-----")) {
                        TechniqueDecideProcedure.execute(entity, isRCT, isCursedTechnique, cost, technique, selectedSkill, skillName);
                        execute = true;
                        break;
                    }

                    selectedSkill += (entity.m_6144_() ? -1 : 1);
                }

                // The stored index is where the search stopped, not the raw stepped value, so the
                // next press starts from a usable slot.
                if (!world.m_5776_()) {
                    double finalSelectedSkill = selectedSkill;
                    entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.PlayerSelectCurseTechnique = finalSelectedSkill;
                        capability.syncPlayerVariables(entity);
                    });
                }

                return execute;
            }
        }

        return execute;
    }

    /**
     * A server player in creative mode passes at once; otherwise the advancement is looked up on
     * the server, and an unknown id gives false. A client-side player gets only the creative
     * check.
     */
    private static boolean isAdvancementDoneOrCreative(Entity entity, String advancementID) {
        if (entity instanceof ServerPlayer _plr) {
            if (_plr.f_8941_.m_9290_() == GameType.CREATIVE) {
                return true;
            }
            if (_plr.m_9236_() instanceof ServerLevel _level) {
                Advancement adv = _level.m_7654_().m_129889_().m_136041_(new ResourceLocation(advancementID));
                if (adv != null) {
                    return _plr.m_8960_().m_135996_(adv).m_8193_();
                }
            }
        } else if (entity instanceof Player) {
            return ((Player) entity).m_7500_();
        }
        return false;
    }
}
