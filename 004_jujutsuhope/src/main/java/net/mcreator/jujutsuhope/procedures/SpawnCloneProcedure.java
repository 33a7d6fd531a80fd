package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.entity.JujutsuhopecloneEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

/**
 * Spawns 20 clones near the entity, each tied to it by UUID and carrying its selected skill.
 */
public class SpawnCloneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Clones are only created on a ServerLevel. Elsewhere this does nothing.
		if (world instanceof ServerLevel _level) {
			// Obtenir les informations du joueur
			String playerUUID = entity.m_20148_().toString();

			// The skill is read once, so all 20 clones receive the same value.
			final double skillId = entity.getPersistentData().m_128459_("SelectedSkill");

			// Créer 20 fantômes autour du joueur
			for (int i = 0; i < 20; i++) {
				// Position aléatoire autour du joueur
				double offsetX = (Math.random() - 0.5) * 8;
				// Each offset lies in [-4, 4). The int cast truncates toward zero, so the spawn
				// block shifts by -3 to 3. The exact offset is applied when the clone is
				// positioned afterwards.
				double offsetZ = (Math.random() - 0.5) * 8;

				JujutsuhopecloneEntity clone = JujutsuhopeModEntities.JUJUTSUHOPECLONE.get().m_262451_(_level, null, null,
						entity.m_20183_().m_7918_((int) offsetX, 0, (int) offsetZ), MobSpawnType.MOB_SUMMONED, false, false);

				// Only non-null clones are configured and added to the level.
				if (clone != null) {
					// Position décalée, orientation identique au joueur
					clone.m_7678_(x + offsetX, y, z + offsetZ, entity.m_146908_(), entity.m_146909_());

					// Lier le clone au joueur avec NBT
					clone.getPersistentData().m_128359_("OwnerUUID", playerUUID);
					clone.getPersistentData().m_128347_("DespawnTimer", 600.0); // 30 secondes = 600 ticks

					// Transmettre la compétence sélectionnée au clone
					clone.getPersistentData().m_128347_("SelectedSkill", skillId);

					// Synchroniser les attributs du joueur au clone
					if (entity instanceof LivingEntity _livingEntity) {
						// Synchroniser la santé max
						double playerMaxHealth = _livingEntity.m_21233_();
						// The maximum is raised before the health is set, so the new health is not
						// capped by the clone's old maximum.
						if (clone.m_21051_(Attributes.f_22276_) != null) {
							clone.m_21051_(Attributes.f_22276_).m_22100_(playerMaxHealth);
						}
						clone.m_21153_((float) playerMaxHealth);

						// Synchroniser l'attaque
						if (_livingEntity.m_21051_(Attributes.f_22281_) != null) {
							// Attack is copied only when both entities have the attribute. The
							// player's value becomes the clone's base value.
							if (clone.m_21051_(Attributes.f_22281_) != null) {
								double playerAttack = _livingEntity.m_21051_(Attributes.f_22281_).m_22135_();
								clone.m_21051_(Attributes.f_22281_).m_22100_(playerAttack);
							}
						}
					}

					// The clone enters the level only after its position, tags and attributes are
					// all set.
					_level.m_7967_(clone);
				}
			}
		}
	}
}
