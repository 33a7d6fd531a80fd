// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources (not served here): ready-made sources over the shared registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess access) {
		this.damageTypes = access.m_175515_(Registries.f_268580_);
	}

	public DamageSource m_269079_(ResourceKey<DamageType> key) {
		return new DamageSource(damageTypes.m_246971_(key));
	}

	public DamageSource m_268998_(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(damageTypes.m_246971_(key), direct, causing);
	}

	/** generic */
	public DamageSource m_269425_() {
		return m_269079_(DamageTypes.GENERIC);
	}

	/** magic */
	public DamageSource m_269264_() {
		return m_269079_(DamageTypes.MAGIC);
	}

	/** out of world (what kill uses) */
	public DamageSource m_269341_() {
		return m_269079_(DamageTypes.FELL_OUT_OF_WORLD);
	}

	/** playerAttack */
	public DamageSource m_269075_(Player player) {
		return m_268998_(DamageTypes.PLAYER_ATTACK, player, player);
	}

	/** mobAttack */
	public DamageSource m_269333_(LivingEntity mob) {
		return m_268998_(DamageTypes.MOB_ATTACK, mob, mob);
	}

	/** explosion(direct, causing) */
	public DamageSource m_269036_(Entity direct, Entity causing) {
		// Always the plain explosion type; Minecraft picks the player-explosion type when both
		// entities are given.
		return m_268998_(DamageTypes.EXPLOSION, direct, causing);
	}
}
