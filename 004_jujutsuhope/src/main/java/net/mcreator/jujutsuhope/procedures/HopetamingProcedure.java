/*
 * Marks entity as tamed by sourceentity by writing owner, summon and power fields into entity's
 * persistent data.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.world.entity.Entity;

public class HopetamingProcedure {

    public static void execute(Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;

        entity.getPersistentData().m_128359_("OWNER_UUID", (sourceentity.m_20149_()));
        entity.getPersistentData().m_128359_("friend_num", (entity.getPersistentData().m_128461_("Source Entity")));
        entity.getPersistentData().m_128347_("NameRanged_ranged", toDouble(entity.getPersistentData().m_128461_("friend_num")));
        entity.getPersistentData().m_128379_("MOB_SUMMONED", (true));
        entity.getPersistentData().m_128347_("x_power", 1);
        entity.getPersistentData().m_128347_("y_power", 0);
        entity.getPersistentData().m_128347_("x_power", 1);
    }

    /**
     * Trims the text and then parses it, so text that is not a number, such as "abc", gives 0
     * instead of throwing.
     */
    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
