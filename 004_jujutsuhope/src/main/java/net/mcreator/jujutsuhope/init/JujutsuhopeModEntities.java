/*
 * Defines sixteen entity types, runs each entity class's static init once common setup starts, and
 * supplies attribute sets for the same sixteen types. Each public field holds a RegistryObject
 * built through the private register helper, which queues a supplier on REGISTRY, and the
 * EntityType itself is built only when the deferred register fires. Both handlers sit on the mod
 * bus and read those fields. Following the pattern here, each new type gets a field, an init()
 * call and an attributes entry, and on the client an entry in JujutsuhopeModEntityRenderers.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.entity.Claw3Entity;
import net.mcreator.jujutsuhope.entity.ClawentitiesEntity;
import net.mcreator.jujutsuhope.entity.ClawhorizentalhopeEntity;
import net.mcreator.jujutsuhope.entity.DogprojectileEntity;
import net.mcreator.jujutsuhope.entity.HaibaraYuPrematureDeathArcEntity;
import net.mcreator.jujutsuhope.entity.JujutsuhopecloneEntity;
import net.mcreator.jujutsuhope.entity.LightingArrowEntity;
import net.mcreator.jujutsuhope.entity.MiniblueshopeEntity;
import net.mcreator.jujutsuhope.entity.OkkotsuexecutionEntity;
import net.mcreator.jujutsuhope.entity.Rika3Entity;
import net.mcreator.jujutsuhope.entity.SerpentFangEntity;
import net.mcreator.jujutsuhope.entity.ShadowdogEntity;
import net.mcreator.jujutsuhope.entity.StrikeSteamEntity;
import net.mcreator.jujutsuhope.entity.TornadodogEntity;
import net.mcreator.jujutsuhope.entity.TsurigiokkotsuEntity;
import net.mcreator.jujutsuhope.entity.YukaokkotsuEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Bus.MOD puts init and registerAttributes on the mod event bus, which is where
 * FMLCommonSetupEvent and EntityAttributeCreationEvent are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuhopeModEntities {
	/**
	 * REGISTRY must stay declared above every field that calls register. Static fields initialise
	 * top to bottom, and register reads REGISTRY, which would still be null if it were declared
	 * later. A DeferredRegister only creates its entries once it has been registered with an event
	 * bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsuhope");
	/**
	 * Every builder shares setShouldReceiveVelocityUpdates(true), setUpdateInterval(3) and a
	 * client factory that reuses the same constructor reference. Rika3 alone uses a tracking range
	 * of 24, while every other type uses 64.
	 */
	public static final RegistryObject<EntityType<Rika3Entity>> RIKA_3 = register("rika_3",
			EntityType.Builder.<Rika3Entity>m_20704_(Rika3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(24).setUpdateInterval(3).setCustomClientFactory(Rika3Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This entry's last builder call takes 0.6f and 0.9f. It is the only one here whose second
	 * argument is not 1.8f.
	 */
	public static final RegistryObject<EntityType<MiniblueshopeEntity>> MINIBLUESHOPE = register("miniblueshope",
			EntityType.Builder.<MiniblueshopeEntity>m_20704_(MiniblueshopeEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MiniblueshopeEntity::new).m_20699_(0.6f, 0.9f));
	public static final RegistryObject<EntityType<ShadowdogEntity>> SHADOWDOG = register("shadowdog",
			EntityType.Builder.<ShadowdogEntity>m_20704_(ShadowdogEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShadowdogEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TsurigiokkotsuEntity>> TSURIGIOKKOTSU = register("tsurigiokkotsu",
			EntityType.Builder.<TsurigiokkotsuEntity>m_20704_(TsurigiokkotsuEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TsurigiokkotsuEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<JujutsuhopecloneEntity>> JUJUTSUHOPECLONE = register("jujutsuhopeclone",
			EntityType.Builder.<JujutsuhopecloneEntity>m_20704_(JujutsuhopecloneEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(JujutsuhopecloneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Yukaokkotsu and Okkotsuexecution are the only types in MobCategory.CREATURE, and the other
	 * fourteen use MONSTER.
	 */
	public static final RegistryObject<EntityType<YukaokkotsuEntity>> YUKAOKKOTSU = register("yukaokkotsu",
			EntityType.Builder.<YukaokkotsuEntity>m_20704_(YukaokkotsuEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(YukaokkotsuEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<StrikeSteamEntity>> STRIKE_STEAM = register("strike_steam",
			EntityType.Builder.<StrikeSteamEntity>m_20704_(StrikeSteamEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StrikeSteamEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OkkotsuexecutionEntity>> OKKOTSUEXECUTION = register("okkotsuexecution",
			EntityType.Builder.<OkkotsuexecutionEntity>m_20704_(OkkotsuexecutionEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(OkkotsuexecutionEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HaibaraYuPrematureDeathArcEntity>> HAIBARA_YU_PREMATURE_DEATH_ARC = register(
			"haibara_yu_premature_death_arc",
			EntityType.Builder.<HaibaraYuPrematureDeathArcEntity>m_20704_(HaibaraYuPrematureDeathArcEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HaibaraYuPrematureDeathArcEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Clawentities, Clawhorizentalhope, Claw3 and SerpentFang are the four builders that add
	 * m_20719_() before the last call, and the other twelve leave it out. Changing it here affects
	 * only these types.
	 */
	public static final RegistryObject<EntityType<ClawentitiesEntity>> CLAWENTITIES = register("clawentities",
			EntityType.Builder.<ClawentitiesEntity>m_20704_(ClawentitiesEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ClawentitiesEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ClawhorizentalhopeEntity>> CLAWHORIZENTALHOPE = register("clawhorizentalhope",
			EntityType.Builder.<ClawhorizentalhopeEntity>m_20704_(ClawhorizentalhopeEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ClawhorizentalhopeEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Claw3Entity>> CLAW_3 = register("claw_3",
			EntityType.Builder.<Claw3Entity>m_20704_(Claw3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Claw3Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DogprojectileEntity>> DOGPROJECTILE = register("dogprojectile",
			EntityType.Builder.<DogprojectileEntity>m_20704_(DogprojectileEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DogprojectileEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TornadodogEntity>> TORNADODOG = register("tornadodog",
			EntityType.Builder.<TornadodogEntity>m_20704_(TornadodogEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TornadodogEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<LightingArrowEntity>> LIGHTING_ARROW = register("lighting_arrow",
			EntityType.Builder.<LightingArrowEntity>m_20704_(LightingArrowEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LightingArrowEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SerpentFangEntity>> SERPENT_FANG = register("serpent_fang",
			EntityType.Builder.<SerpentFangEntity>m_20704_(SerpentFangEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SerpentFangEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * Takes a builder that is already configured. Because m_20712_ is called inside the lambda,
	 * the EntityType is not built until the registry asks for it, which is after all fields have
	 * initialised. The same registryname is used both as the registry key and as that call's
	 * argument, so the two cannot differ.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Common setup runs in parallel across mods, so enqueueWork defers the sixteen init() calls to
	 * a single task on the main thread. That task runs them in the order listed.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			Rika3Entity.init();
			MiniblueshopeEntity.init();
			ShadowdogEntity.init();
			TsurigiokkotsuEntity.init();
			JujutsuhopecloneEntity.init();
			YukaokkotsuEntity.init();
			StrikeSteamEntity.init();
			OkkotsuexecutionEntity.init();
			HaibaraYuPrematureDeathArcEntity.init();
			ClawentitiesEntity.init();
			ClawhorizentalhopeEntity.init();
			Claw3Entity.init();
			DogprojectileEntity.init();
			TornadodogEntity.init();
			LightingArrowEntity.init();
			SerpentFangEntity.init();
		});
	}

	/**
	 * Each .get() here relies on the types from REGISTRY already being registered when this event
	 * is posted. Every one of the sixteen registered types has an entry, and a type with none
	 * would have no attribute set supplied from this class.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line pairs a type field with the result of its own class's
		// createAttributes().m_22265_(). The field and the class must match, because the set is
		// stored against the type.
		event.put(RIKA_3.get(), Rika3Entity.createAttributes().m_22265_());
		event.put(MINIBLUESHOPE.get(), MiniblueshopeEntity.createAttributes().m_22265_());
		event.put(SHADOWDOG.get(), ShadowdogEntity.createAttributes().m_22265_());
		event.put(TSURIGIOKKOTSU.get(), TsurigiokkotsuEntity.createAttributes().m_22265_());
		event.put(JUJUTSUHOPECLONE.get(), JujutsuhopecloneEntity.createAttributes().m_22265_());
		event.put(YUKAOKKOTSU.get(), YukaokkotsuEntity.createAttributes().m_22265_());
		event.put(STRIKE_STEAM.get(), StrikeSteamEntity.createAttributes().m_22265_());
		event.put(OKKOTSUEXECUTION.get(), OkkotsuexecutionEntity.createAttributes().m_22265_());
		event.put(HAIBARA_YU_PREMATURE_DEATH_ARC.get(), HaibaraYuPrematureDeathArcEntity.createAttributes().m_22265_());
		event.put(CLAWENTITIES.get(), ClawentitiesEntity.createAttributes().m_22265_());
		event.put(CLAWHORIZENTALHOPE.get(), ClawhorizentalhopeEntity.createAttributes().m_22265_());
		event.put(CLAW_3.get(), Claw3Entity.createAttributes().m_22265_());
		event.put(DOGPROJECTILE.get(), DogprojectileEntity.createAttributes().m_22265_());
		event.put(TORNADODOG.get(), TornadodogEntity.createAttributes().m_22265_());
		event.put(LIGHTING_ARROW.get(), LightingArrowEntity.createAttributes().m_22265_());
		event.put(SERPENT_FANG.get(), SerpentFangEntity.createAttributes().m_22265_());
	}
}
