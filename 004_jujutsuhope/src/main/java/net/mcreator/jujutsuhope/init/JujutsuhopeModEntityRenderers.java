/*
 * Binds a renderer factory to each entity type on the client, using the RegistryObject fields of
 * JujutsuhopeModEntities. Forge calls the single handler once during renderer registration. Each
 * factory is a constructor reference that Forge invokes later, with a renderer context, when it
 * builds the renderers. The first sixteen lines cover the imported types, and the rest name their
 * renderer classes by full package path.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.client.renderer.Claw3Renderer;
import net.mcreator.jujutsuhope.client.renderer.ClawentitiesRenderer;
import net.mcreator.jujutsuhope.client.renderer.ClawhorizentalhopeRenderer;
import net.mcreator.jujutsuhope.client.renderer.DogprojectileRenderer;
import net.mcreator.jujutsuhope.client.renderer.HaibaraYuPrematureDeathArcRenderer;
import net.mcreator.jujutsuhope.client.renderer.JujutsuhopecloneRenderer;
import net.mcreator.jujutsuhope.client.renderer.LightingArrowRenderer;
import net.mcreator.jujutsuhope.client.renderer.MiniblueshopeRenderer;
import net.mcreator.jujutsuhope.client.renderer.OkkotsuexecutionRenderer;
import net.mcreator.jujutsuhope.client.renderer.Rika3Renderer;
import net.mcreator.jujutsuhope.client.renderer.SerpentFangRenderer;
import net.mcreator.jujutsuhope.client.renderer.ShadowdogRenderer;
import net.mcreator.jujutsuhope.client.renderer.StrikeSteamRenderer;
import net.mcreator.jujutsuhope.client.renderer.TornadodogRenderer;
import net.mcreator.jujutsuhope.client.renderer.TsurigiokkotsuRenderer;
import net.mcreator.jujutsuhope.client.renderer.YukaokkotsuRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT registers this class only on the physical client, so the client-only
 * renderer classes it names are never loaded by a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhopeModEntityRenderers {
	/**
	 * Each .get() needs its entity type to be registered already. By the time RegisterRenderers is
	 * posted the registries have been filled, and calling these earlier would throw.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The order of these calls does not matter. Each type gets one renderer, and each renderer
		// class must be written for that type's entity class.
		event.registerEntityRenderer(JujutsuhopeModEntities.RIKA_3.get(), Rika3Renderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.MINIBLUESHOPE.get(), MiniblueshopeRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.SHADOWDOG.get(), ShadowdogRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.TSURIGIOKKOTSU.get(), TsurigiokkotsuRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.JUJUTSUHOPECLONE.get(), JujutsuhopecloneRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.YUKAOKKOTSU.get(), YukaokkotsuRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.STRIKE_STEAM.get(), StrikeSteamRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.OKKOTSUEXECUTION.get(), OkkotsuexecutionRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.HAIBARA_YU_PREMATURE_DEATH_ARC.get(), HaibaraYuPrematureDeathArcRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.CLAWENTITIES.get(), ClawentitiesRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.CLAWHORIZENTALHOPE.get(), ClawhorizentalhopeRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.CLAW_3.get(), Claw3Renderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.DOGPROJECTILE.get(), DogprojectileRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.TORNADODOG.get(), TornadodogRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.LIGHTING_ARROW.get(), LightingArrowRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.SERPENT_FANG.get(), SerpentFangRenderer::new);
		// From here on, renderer classes are named by full package path instead of an import. The
		// entity fields are read from JujutsuhopeModEntities the same way as above.
		event.registerEntityRenderer(JujutsuhopeModEntities.SHIBUYA_YUJIHOPE.get(), net.mcreator.jujutsuhope.client.renderer.ShibuyaYujihopeRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.SHIBUYAYUJI_2.get(), net.mcreator.jujutsuhope.client.renderer.Shibuyayuji2Renderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.SHIBUYA_SUKUNASWITCHED.get(), net.mcreator.jujutsuhope.client.renderer.ShibuyaSukunaswitchedRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.URAUMEMOONMOB.get(), net.mcreator.jujutsuhope.client.renderer.UraumemoonmobRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.ICE_FLOWER.get(), net.mcreator.jujutsuhope.client.renderer.IceFlowerRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.MINI_SIMPLE_DOMAIN.get(), net.mcreator.jujutsuhope.client.renderer.MiniSimpleDomainRenderer::new);
		// HanamifatahhhhflowerEntity is also one of the classes whose synced animation
		// EntityAnimationFactory copies into animationprocedure on each tick.
		event.registerEntityRenderer(JujutsuhopeModEntities.HANAMIFATAHHHHFLOWER.get(), net.mcreator.jujutsuhope.client.renderer.HanamifatahhhhflowerRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.FLOWER_GROUND_GARDEN.get(), net.mcreator.jujutsuhope.client.renderer.FlowerGroundGardenRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.PEPSI.get(), net.mcreator.jujutsuhope.client.renderer.PepsiRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.CURSEDBUD.get(), net.mcreator.jujutsuhope.client.renderer.CursedbudRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.HANAMI_SHIBUYA.get(), net.mcreator.jujutsuhope.client.renderer.HanamiShibuyaRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.SHIBUYA_GOJO_SATORU.get(), net.mcreator.jujutsuhope.client.renderer.ShibuyaGojoSatoruRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.TOMB_STAR_YUKI.get(), net.mcreator.jujutsuhope.client.renderer.TombStarYukiRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.BLOOD_ARROW.get(), net.mcreator.jujutsuhope.client.renderer.BloodArrowRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.INO_SHINJUKU.get(), net.mcreator.jujutsuhope.client.renderer.InoShinjukuRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.TOMB_STAR_CHOSO.get(), net.mcreator.jujutsuhope.client.renderer.TombStarChosoRenderer::new);
		event.registerEntityRenderer(JujutsuhopeModEntities.TOMB_STAR_CHOSO_2.get(), net.mcreator.jujutsuhope.client.renderer.TombStarChoso2Renderer::new);
	}
}
