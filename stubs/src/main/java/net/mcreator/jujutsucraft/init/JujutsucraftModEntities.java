// Stand-in for the base mod's net.mcreator.jujutsucraft.init.JujutsucraftModEntities (not served here): the entity types the mod looks up by id.
package net.mcreator.jujutsucraft.init;

import net.mcreator.jujutsucraft.entity.MergedBeastAgitoEntity;
import net.mcreator.jujutsucraft.entity.TigerFuneralEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsucraft");
	// Named by TigeragitonewbuffProcedure: the summons whose owner right-clicks them.
	public static final RegistryObject<EntityType<TigerFuneralEntity>> TIGER_FUNERAL = REGISTRY.register("tiger_funeral",
			() -> EntityType.Builder.<TigerFuneralEntity>m_20704_(TigerFuneralEntity::new, MobCategory.MONSTER).m_20699_(1.4f, 1.6f).m_20712_("tiger_funeral"));
	public static final RegistryObject<EntityType<MergedBeastAgitoEntity>> MERGED_BEAST_AGITO = REGISTRY.register("merged_beast_agito",
			() -> EntityType.Builder.<MergedBeastAgitoEntity>m_20704_(MergedBeastAgitoEntity::new, MobCategory.MONSTER).m_20699_(1.0f, 2.4f).m_20712_("merged_beast_agito"));
}
