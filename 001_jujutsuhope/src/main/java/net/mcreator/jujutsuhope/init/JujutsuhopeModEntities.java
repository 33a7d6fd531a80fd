/*
 * Declares the mod's three monster entity types in a deferred registry under the jujutsuhope
 * namespace and ties two mod-bus events to them. Each builder is set up when the class loads, but
 * it is only turned into an EntityType when the registry runs the supplier made in register. After
 * that, common setup queues each entity's init(), and the attribute event attaches each type's
 * attribute set. Both handlers call get() on the registered types, so they depend on the registry
 * having been filled first.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.entity.MiniblueshopeEntity;
import net.mcreator.jujutsuhope.entity.Rika3Entity;
import net.mcreator.jujutsuhope.entity.ShadowdogEntity;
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
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsuhope");
	public static final RegistryObject<EntityType<Rika3Entity>> RIKA_3 = register("rika_3",
			EntityType.Builder.<Rika3Entity>m_20704_(Rika3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(24).setUpdateInterval(3)
					.setCustomClientFactory(Rika3Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MiniblueshopeEntity>> MINIBLUESHOPE = register("miniblueshope",
			EntityType.Builder.<MiniblueshopeEntity>m_20704_(MiniblueshopeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MiniblueshopeEntity::new).m_20699_(0.6f, 0.9f));
	public static final RegistryObject<EntityType<ShadowdogEntity>> SHADOWDOG = register("shadowdog",
			EntityType.Builder.<ShadowdogEntity>m_20704_(ShadowdogEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShadowdogEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * The builder's final call with the registry name sits inside the supplier, so it runs at
	 * registration time rather than at class load, and the same string serves as the registry id.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the three init() calls on the main thread after the parallel setup
		// phase, instead of on the event's worker thread.
		event.enqueueWork(() -> {
			Rika3Entity.init();
			MiniblueshopeEntity.init();
			ShadowdogEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Every type registered above with MobCategory.MONSTER gets an entry here; a type left out
		// would have no attribute set.
		event.put(RIKA_3.get(), Rika3Entity.createAttributes().m_22265_());
		event.put(MINIBLUESHOPE.get(), MiniblueshopeEntity.createAttributes().m_22265_());
		event.put(SHADOWDOG.get(), ShadowdogEntity.createAttributes().m_22265_());
	}
}
