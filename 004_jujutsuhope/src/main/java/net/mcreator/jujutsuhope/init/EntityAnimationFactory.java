/*
 * Copies a pending animation name into the animationprocedure field of each listed entity type on
 * every living-entity tick. The static handler is registered through the class annotation, so no
 * other code here calls it. Each type follows the same steps: read getSyncedAnimation(), and if
 * the value is not the literal "undefined", write "undefined" back through setAnimation and hand
 * the value read to animationprocedure. "undefined" serves as the no-request marker, so any other
 * name is taken once and the marker is restored.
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Called for every living entity on each tick, so each call is a chain of type checks, and an
	 * entity that matches none of them passes through unchanged.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// This early exit protects the repeated getEntity() calls below. When the entity is
		// non-null, every branch is still tried in turn.
		if (event == null || event.getEntity() == null)
			return;
		// The branches are separate ifs, not else-if, so an entity that is an instance of more
		// than one listed class is handled by each matching block in order. For example, if
		// getSyncedAnimation() returns "attack", the block writes "undefined" back and sets
		// animationprocedure to "attack". A returned "undefined" leaves both unchanged.
		if (event.getEntity() instanceof Rika3Entity) {
			Rika3Entity instance = (Rika3Entity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			// equals is called on the returned value, so getSyncedAnimation() must return a
			// non-null string for these types.
			if (!animation.equals("undefined")) {
				// Resetting before the copy stops the same request from being taken again on the
				// next tick, as long as setAnimation changes what getSyncedAnimation reports.
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		// This is the same read, reset and copy as the block above, repeated for each type. A new
		// animated entity needs its own block here before its animationprocedure is fed.
		if (event.getEntity() instanceof MiniblueshopeEntity) {
			MiniblueshopeEntity instance = (MiniblueshopeEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof ShadowdogEntity) {
			ShadowdogEntity instance = (ShadowdogEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof TsurigiokkotsuEntity) {
			TsurigiokkotsuEntity instance = (TsurigiokkotsuEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof JujutsuhopecloneEntity) {
			JujutsuhopecloneEntity instance = (JujutsuhopecloneEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof YukaokkotsuEntity) {
			YukaokkotsuEntity instance = (YukaokkotsuEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof StrikeSteamEntity) {
			StrikeSteamEntity instance = (StrikeSteamEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof OkkotsuexecutionEntity) {
			OkkotsuexecutionEntity instance = (OkkotsuexecutionEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HaibaraYuPrematureDeathArcEntity) {
			HaibaraYuPrematureDeathArcEntity instance = (HaibaraYuPrematureDeathArcEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof ClawentitiesEntity) {
			ClawentitiesEntity instance = (ClawentitiesEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof ClawhorizentalhopeEntity) {
			ClawhorizentalhopeEntity instance = (ClawhorizentalhopeEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof Claw3Entity) {
			Claw3Entity instance = (Claw3Entity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof DogprojectileEntity) {
			DogprojectileEntity instance = (DogprojectileEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof TornadodogEntity) {
			TornadodogEntity instance = (TornadodogEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof LightingArrowEntity) {
			LightingArrowEntity instance = (LightingArrowEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SerpentFangEntity) {
			SerpentFangEntity instance = (SerpentFangEntity) event.getEntity();
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
		// This block uses a pattern-binding instanceof with a fully qualified class name instead
		// of an import and an explicit cast. The logic is otherwise identical.
		if (event.getEntity() instanceof net.mcreator.jujutsuhope.entity.HanamifatahhhhflowerEntity instance) {
			String animation = instance.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				instance.setAnimation("undefined");
				instance.animationprocedure = animation;
			}
		}
	}
}
