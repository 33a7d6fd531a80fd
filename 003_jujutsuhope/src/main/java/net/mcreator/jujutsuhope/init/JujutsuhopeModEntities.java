/*
 * Declares the mod's entity types under the "jujutsuhope" namespace and hooks their setup and
 * attribute tables into mod loading. Each public field hands a configured builder to register,
 * which stores it as a deferred entry, so no EntityType object exists until the entity-type
 * registry is filled. Two static mod-bus listeners then work over that same set of types. init
 * queues each entity class's static init to run on the main thread during common setup.
 * registerAttributes pairs each registered type, read back through its field, with the attribute
 * set from that class's createAttributes. A new entity type needs a field, an init call and a put,
 * or it is only partly set up.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.entity.BloodArrowEntity;
import net.mcreator.jujutsuhope.entity.Claw3Entity;
import net.mcreator.jujutsuhope.entity.ClawentitiesEntity;
import net.mcreator.jujutsuhope.entity.ClawhorizentalhopeEntity;
import net.mcreator.jujutsuhope.entity.CursedbudEntity;
import net.mcreator.jujutsuhope.entity.DogprojectileEntity;
import net.mcreator.jujutsuhope.entity.FlowerGroundGardenEntity;
import net.mcreator.jujutsuhope.entity.HaibaraYuPrematureDeathArcEntity;
import net.mcreator.jujutsuhope.entity.HanamiShibuyaEntity;
import net.mcreator.jujutsuhope.entity.HanamifatahhhhflowerEntity;
import net.mcreator.jujutsuhope.entity.IceFlowerEntity;
import net.mcreator.jujutsuhope.entity.InoShinjukuEntity;
import net.mcreator.jujutsuhope.entity.JujutsuhopecloneEntity;
import net.mcreator.jujutsuhope.entity.LightingArrowEntity;
import net.mcreator.jujutsuhope.entity.MiniSimpleDomainEntity;
import net.mcreator.jujutsuhope.entity.MiniblueshopeEntity;
import net.mcreator.jujutsuhope.entity.OkkotsuexecutionEntity;
import net.mcreator.jujutsuhope.entity.PepsiEntity;
import net.mcreator.jujutsuhope.entity.Rika3Entity;
import net.mcreator.jujutsuhope.entity.SerpentFangEntity;
import net.mcreator.jujutsuhope.entity.ShadowdogEntity;
import net.mcreator.jujutsuhope.entity.ShibuyaGojoSatoruEntity;
import net.mcreator.jujutsuhope.entity.ShibuyaSukunaswitchedEntity;
import net.mcreator.jujutsuhope.entity.ShibuyaYujihopeEntity;
import net.mcreator.jujutsuhope.entity.Shibuyayuji2Entity;
import net.mcreator.jujutsuhope.entity.StrikeSteamEntity;
import net.mcreator.jujutsuhope.entity.TombStarChoso2Entity;
import net.mcreator.jujutsuhope.entity.TombStarChosoEntity;
import net.mcreator.jujutsuhope.entity.TombStarYukiEntity;
import net.mcreator.jujutsuhope.entity.TornadodogEntity;
import net.mcreator.jujutsuhope.entity.TsurigiokkotsuEntity;
import net.mcreator.jujutsuhope.entity.UraumemoonmobEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuhopeModEntities {
	/**
	 * Holds suppliers keyed by registry path under the jujutsuhope namespace. Entries become real
	 * EntityType objects only once this register has been attached to the mod event bus and the
	 * entity-type registry event fires. Calling get() on any field below before that point does
	 * not yield a type. Every field in this class registers through this one instance.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsuhope");
	/**
	 * Every entry shares one builder chain: MONSTER or CREATURE category, velocity updates on, an
	 * update interval of 3 ticks, a client factory, and two floats passed to m_20699_. The
	 * constructor reference appears twice, and Java binds each use to whichever constructor of the
	 * class fits that parameter's functional type, so each entity class needs a matching
	 * constructor for both. This entry is the only one with a tracking range of 24 instead of 64,
	 * so it is tracked over a shorter distance than the rest.
	 */
	public static final RegistryObject<EntityType<Rika3Entity>> RIKA_3 = register("rika_3",
			EntityType.Builder.<Rika3Entity>m_20704_(Rika3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(24).setUpdateInterval(3).setCustomClientFactory(Rika3Entity::new)

					.m_20699_(0.6f, 1.8f));
	/**
	 * Matches the common chain except for the second float given to m_20699_, which is 0.9f
	 * instead of the 1.8f used by every other entry. The tracking range here is the usual 64.
	 */
	public static final RegistryObject<EntityType<MiniblueshopeEntity>> MINIBLUESHOPE = register("miniblueshope",
			EntityType.Builder.<MiniblueshopeEntity>m_20704_(MiniblueshopeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MiniblueshopeEntity::new)

					.m_20699_(0.6f, 0.9f));
	public static final RegistryObject<EntityType<ShadowdogEntity>> SHADOWDOG = register("shadowdog",
			EntityType.Builder.<ShadowdogEntity>m_20704_(ShadowdogEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShadowdogEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TsurigiokkotsuEntity>> TSURIGIOKKOTSU = register("tsurigiokkotsu",
			EntityType.Builder.<TsurigiokkotsuEntity>m_20704_(TsurigiokkotsuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TsurigiokkotsuEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<JujutsuhopecloneEntity>> JUJUTSUHOPECLONE = register("jujutsuhopeclone",
			EntityType.Builder.<JujutsuhopecloneEntity>m_20704_(JujutsuhopecloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(JujutsuhopecloneEntity::new)

					.m_20699_(0.6f, 1.8f));
	/**
	 * First of seven entries built with MobCategory.CREATURE instead of MONSTER; the others are
	 * OKKOTSUEXECUTION, SHIBUYA_GOJO_SATORU and the four entries from TOMB_STAR_YUKI onward, apart
	 * from BLOOD_ARROW. The category decides which per-category spawn limits the type counts
	 * against, so changing it changes how its spawns are capped.
	 */
	public static final RegistryObject<EntityType<YukaokkotsuEntity>> YUKAOKKOTSU = register("yukaokkotsu",
			EntityType.Builder.<YukaokkotsuEntity>m_20704_(YukaokkotsuEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(YukaokkotsuEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<StrikeSteamEntity>> STRIKE_STEAM = register("strike_steam",
			EntityType.Builder.<StrikeSteamEntity>m_20704_(StrikeSteamEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(StrikeSteamEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OkkotsuexecutionEntity>> OKKOTSUEXECUTION = register("okkotsuexecution",
			EntityType.Builder.<OkkotsuexecutionEntity>m_20704_(OkkotsuexecutionEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OkkotsuexecutionEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HaibaraYuPrematureDeathArcEntity>> HAIBARA_YU_PREMATURE_DEATH_ARC = register("haibara_yu_premature_death_arc",
			EntityType.Builder.<HaibaraYuPrematureDeathArcEntity>m_20704_(HaibaraYuPrematureDeathArcEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HaibaraYuPrematureDeathArcEntity::new)

					.m_20699_(0.6f, 1.8f));
	/**
	 * Adds a call to m_20719_() just before the size call. This entry, the two claw entries after
	 * it, SERPENT_FANG and one later entry are the five that carry this call. Because it sits in
	 * the builder chain, it applies to the type as a whole, not to single spawns.
	 */
	public static final RegistryObject<EntityType<ClawentitiesEntity>> CLAWENTITIES = register("clawentities",
			EntityType.Builder.<ClawentitiesEntity>m_20704_(ClawentitiesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ClawentitiesEntity::new)

					.m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ClawhorizentalhopeEntity>> CLAWHORIZENTALHOPE = register("clawhorizentalhope",
			EntityType.Builder.<ClawhorizentalhopeEntity>m_20704_(ClawhorizentalhopeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ClawhorizentalhopeEntity::new)

					.m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Claw3Entity>> CLAW_3 = register("claw_3",
			EntityType.Builder.<Claw3Entity>m_20704_(Claw3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Claw3Entity::new)

					.m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DogprojectileEntity>> DOGPROJECTILE = register("dogprojectile",
			EntityType.Builder.<DogprojectileEntity>m_20704_(DogprojectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DogprojectileEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TornadodogEntity>> TORNADODOG = register("tornadodog",
			EntityType.Builder.<TornadodogEntity>m_20704_(TornadodogEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TornadodogEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<LightingArrowEntity>> LIGHTING_ARROW = register("lighting_arrow",
			EntityType.Builder.<LightingArrowEntity>m_20704_(LightingArrowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LightingArrowEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SerpentFangEntity>> SERPENT_FANG = register("serpent_fang",
			EntityType.Builder.<SerpentFangEntity>m_20704_(SerpentFangEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SerpentFangEntity::new)

					.m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShibuyaYujihopeEntity>> SHIBUYA_YUJIHOPE = register("shibuya_yujihope",
			EntityType.Builder.<ShibuyaYujihopeEntity>m_20704_(ShibuyaYujihopeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShibuyaYujihopeEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Shibuyayuji2Entity>> SHIBUYAYUJI_2 = register("shibuyayuji_2",
			EntityType.Builder.<Shibuyayuji2Entity>m_20704_(Shibuyayuji2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Shibuyayuji2Entity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShibuyaSukunaswitchedEntity>> SHIBUYA_SUKUNASWITCHED = register("shibuya_sukunaswitched",
			EntityType.Builder.<ShibuyaSukunaswitchedEntity>m_20704_(ShibuyaSukunaswitchedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShibuyaSukunaswitchedEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UraumemoonmobEntity>> URAUMEMOONMOB = register("uraumemoonmob",
			EntityType.Builder.<UraumemoonmobEntity>m_20704_(UraumemoonmobEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(UraumemoonmobEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IceFlowerEntity>> ICE_FLOWER = register("ice_flower",
			EntityType.Builder.<IceFlowerEntity>m_20704_(IceFlowerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceFlowerEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MiniSimpleDomainEntity>> MINI_SIMPLE_DOMAIN = register("mini_simple_domain",
			EntityType.Builder.<MiniSimpleDomainEntity>m_20704_(MiniSimpleDomainEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MiniSimpleDomainEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HanamifatahhhhflowerEntity>> HANAMIFATAHHHHFLOWER = register("hanamifatahhhhflower",
			EntityType.Builder.<HanamifatahhhhflowerEntity>m_20704_(HanamifatahhhhflowerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HanamifatahhhhflowerEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FlowerGroundGardenEntity>> FLOWER_GROUND_GARDEN = register("flower_ground_garden",
			EntityType.Builder.<FlowerGroundGardenEntity>m_20704_(FlowerGroundGardenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FlowerGroundGardenEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PepsiEntity>> PEPSI = register("pepsi",
			EntityType.Builder.<PepsiEntity>m_20704_(PepsiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PepsiEntity::new)

					.m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CursedbudEntity>> CURSEDBUD = register("cursedbud",
			EntityType.Builder.<CursedbudEntity>m_20704_(CursedbudEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CursedbudEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HanamiShibuyaEntity>> HANAMI_SHIBUYA = register("hanami_shibuya",
			EntityType.Builder.<HanamiShibuyaEntity>m_20704_(HanamiShibuyaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HanamiShibuyaEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShibuyaGojoSatoruEntity>> SHIBUYA_GOJO_SATORU = register("shibuya_gojo_satoru",
			EntityType.Builder.<ShibuyaGojoSatoruEntity>m_20704_(ShibuyaGojoSatoruEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShibuyaGojoSatoruEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TombStarYukiEntity>> TOMB_STAR_YUKI = register("tomb_star_yuki",
			EntityType.Builder.<TombStarYukiEntity>m_20704_(TombStarYukiEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TombStarYukiEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BloodArrowEntity>> BLOOD_ARROW = register("blood_arrow",
			EntityType.Builder.<BloodArrowEntity>m_20704_(BloodArrowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BloodArrowEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<InoShinjukuEntity>> INO_SHINJUKU = register("ino_shinjuku",
			EntityType.Builder.<InoShinjukuEntity>m_20704_(InoShinjukuEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(InoShinjukuEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TombStarChosoEntity>> TOMB_STAR_CHOSO = register("tomb_star_choso",
			EntityType.Builder.<TombStarChosoEntity>m_20704_(TombStarChosoEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TombStarChosoEntity::new)

					.m_20699_(0.6f, 1.8f));
	/**
	 * Last registered field. Its type must also appear in the init lambda and in
	 * registerAttributes, because the field alone gives the type no setup and no attributes.
	 */
	public static final RegistryObject<EntityType<TombStarChoso2Entity>> TOMB_STAR_CHOSO_2 = register("tomb_star_choso_2",
			EntityType.Builder.<TombStarChoso2Entity>m_20704_(TombStarChoso2Entity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TombStarChoso2Entity::new)

					.m_20699_(0.6f, 1.8f));

	/**
	 * Builds nothing itself. The builder is captured in a supplier, so its final call runs only
	 * when DeferredRegister fills the registry, and every field's initializer just records an
	 * entry. The type parameter carries the entity class through, so each field keeps its specific
	 * EntityType<T> and callers need no cast.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The same registryname goes to both the registry path and m_20712_. For the first field
		// both receive "rika_3", so the id the builder is finished with always matches the key it
		// is stored under.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once when the common setup event arrives on the mod bus. Setup listeners can be
	 * dispatched in parallel across mods, so the entity init calls are not made inline. They are
	 * passed to enqueueWork, which runs them later on the main thread.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// All 33 init calls sit in one queued task, so they run in the order written. If one of
		// them throws, the calls after it in this lambda are skipped. The future that enqueueWork
		// returns is not kept here.
		event.enqueueWork(() -> {
			// Each init is a static method of the entity class itself, called with no arguments.
			// The call order follows the field declarations above, with exactly one call per
			// registered type.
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
			ShibuyaYujihopeEntity.init();
			Shibuyayuji2Entity.init();
			ShibuyaSukunaswitchedEntity.init();
			UraumemoonmobEntity.init();
			IceFlowerEntity.init();
			MiniSimpleDomainEntity.init();
			HanamifatahhhhflowerEntity.init();
			FlowerGroundGardenEntity.init();
			PepsiEntity.init();
			CursedbudEntity.init();
			HanamiShibuyaEntity.init();
			ShibuyaGojoSatoruEntity.init();
			TombStarYukiEntity.init();
			BloodArrowEntity.init();
			InoShinjukuEntity.init();
			TombStarChosoEntity.init();
			// Final call in the queued task. A type added to the field list is not initialised
			// until a matching call is placed in this lambda.
			TombStarChoso2Entity.init();
		});
	}

	/**
	 * Posted on the mod bus after the entity types are registered, which is why each .get() below
	 * can resolve its RegistryObject here. Each put binds a type to the attribute set produced by
	 * that class's createAttributes() followed by m_22265_(). A type left out of this method gets
	 * no attributes from it.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line pairs a field with the class named in that field's generic type. For example,
		// RIKA_3 holds EntityType<Rika3Entity>, so its attributes come from
		// Rika3Entity.createAttributes(). The pairing is kept by hand, so the key field and the
		// attribute source must be changed together when an entry is edited.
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
		event.put(SHIBUYA_YUJIHOPE.get(), ShibuyaYujihopeEntity.createAttributes().m_22265_());
		event.put(SHIBUYAYUJI_2.get(), Shibuyayuji2Entity.createAttributes().m_22265_());
		event.put(SHIBUYA_SUKUNASWITCHED.get(), ShibuyaSukunaswitchedEntity.createAttributes().m_22265_());
		event.put(URAUMEMOONMOB.get(), UraumemoonmobEntity.createAttributes().m_22265_());
		event.put(ICE_FLOWER.get(), IceFlowerEntity.createAttributes().m_22265_());
		event.put(MINI_SIMPLE_DOMAIN.get(), MiniSimpleDomainEntity.createAttributes().m_22265_());
		event.put(HANAMIFATAHHHHFLOWER.get(), HanamifatahhhhflowerEntity.createAttributes().m_22265_());
		event.put(FLOWER_GROUND_GARDEN.get(), FlowerGroundGardenEntity.createAttributes().m_22265_());
		event.put(PEPSI.get(), PepsiEntity.createAttributes().m_22265_());
		event.put(CURSEDBUD.get(), CursedbudEntity.createAttributes().m_22265_());
		event.put(HANAMI_SHIBUYA.get(), HanamiShibuyaEntity.createAttributes().m_22265_());
		event.put(SHIBUYA_GOJO_SATORU.get(), ShibuyaGojoSatoruEntity.createAttributes().m_22265_());
		event.put(TOMB_STAR_YUKI.get(), TombStarYukiEntity.createAttributes().m_22265_());
		event.put(BLOOD_ARROW.get(), BloodArrowEntity.createAttributes().m_22265_());
		event.put(INO_SHINJUKU.get(), InoShinjukuEntity.createAttributes().m_22265_());
		event.put(TOMB_STAR_CHOSO.get(), TombStarChosoEntity.createAttributes().m_22265_());
		// Last put. The event receives 33 entries, the same count as the registered fields and the
		// init calls, so each declared type gets exactly one attribute set.
		event.put(TOMB_STAR_CHOSO_2.get(), TombStarChoso2Entity.createAttributes().m_22265_());
	}
}
