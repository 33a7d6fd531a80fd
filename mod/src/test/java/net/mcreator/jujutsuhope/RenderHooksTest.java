// Render and animation hooks: what the client would draw or play, asked through the host's render pass and messages.
package net.mcreator.jujutsuhope;

import static net.mcreator.jujutsuhope.EventHandlersTest.freshPlayer;
import static net.mcreator.jujutsuhope.EventHandlersTest.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;


import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import net.mcreator.jujutsuhope.entity.JujutsuhopecloneEntity;
import net.mcreator.jujutsuhope.entity.TombStarYukiEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import standin.host.Host;

/**
 * Tests share the host's one world, so each spawns its own entities well apart (x 31000, 32000,
 * 33000) or puts the host player back in a finally block.
 */
class RenderHooksTest {
	static Host host() {
		return Host.get();
	}

	// SetupanimationsProcedure: the client-setup layer and the common-setup message, broadcast by a server procedure (the strong-bite counter)
	@Test
	void serverBroadcastPlaysAnimationInTheClientLayer() {
		LocalPlayer cp = host().clientPlayer();
		// The layer is read on the client thread. The assertion message prints whatever was found,
		// null included.
		IAnimation layer = host().callOnClient(() -> PlayerAnimationAccess.getPlayerAssociatedData(cp).get(new ResourceLocation("jujutsuhope", "player_animation")));
		assertTrue(layer instanceof ModifierLayer, "layer jujutsuhope:player_animation made for the client player: " + layer);
		// This is the same instance that the playing animation is later compared against by
		// reference.
		KeyframeAnimation anim = PlayerAnimationRegistry.getAnimation(new ResourceLocation("jujutsuhope", "speed_attack_sword"));
		assertNotNull(anim, "served from assets/jujutsuhope/player_animation");
		ServerPlayer sp = host().player();
		Mob attacker = spawn(JujutsuhopeModEntities.INO_SHINJUKU.get(), sp.m_20185_() + 2, 64, 0);
		// orElse(null) gives null when the capability is absent, and the first write to vars would
		// then throw.
		JujutsuhopeModVariables.PlayerVariables vars = sp.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// The health is saved so the finally block can undo the one point of damage below.
		float health = sp.m_21223_();
		try {
			vars.CounterActive = true;
			// With CounterActive set, damage from the attacker's mob source triggers the counter.
			// One tick later the broadcast has reached the client layer.
			sp.m_6469_(host().level().m_269111_().m_269333_(attacker), 1);
			host().tick(1);
			IAnimation playing = host().callOnClient(() -> ((ModifierLayer<?>) layer).getAnimation());
			// The animation must be a KeyframeAnimationPlayer holding the very same
			// KeyframeAnimation that the registry returned.
			assertTrue(playing instanceof KeyframeAnimationPlayer k && k.getData() == anim, "client plays jujutsuhope:speed_attack_sword: " + playing);
		} finally {
			vars.CounterActive = false;
			vars.poison_pourcentage = 0;
			sp.m_21153_(health);
			host().onClient(() -> ((ModifierLayer<?>) layer).setAnimation(null));
			attacker.m_146870_();
			host().level().getAllEntities().stream().filter(e -> e instanceof net.mcreator.jujutsuhope.entity.SerpentFangEntity && e.m_20280_(sp) < 36).forEach(Entity::m_146870_);
		}
	}

	// HidePlayerRender: hidden players are not drawn (client, which learns the effects from the server) and are kept
	// invisible (server tick)
	@Test
	void hiddenPlayerIsNotDrawnAndKeptInvisible() {
		ServerPlayer p = host().player();
		LocalPlayer cp = host().clientPlayer();
		try {
			// Checks the baseline first, so the "not drawn" results below come from the effects
			// and not from a player that was never drawn.
			assertTrue(host().renderPlayer(cp), "drawn while not hidden");
			p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.SHADOW_HIDING.get(), 40, 0));
			// One tick lets the server re-apply Invisibility and send the effects to the client
			// before renderPlayer is asked.
			host().tick(1);
			assertTrue(p.m_21023_(MobEffects.f_19609_), "server re-applies Invisibility while hidden");
			assertFalse(host().renderPlayer(cp), "shadow_hiding: not drawn");
			p.m_21195_(JujutsuhopeModMobEffects.SHADOW_HIDING.get());
			p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.HOPEINVISIBILITYEFFECT.get(), 40, 0));
			// This is checked with no tick after adding the effect.
			assertFalse(host().renderPlayer(cp), "hopeinvisibilityeffect: not drawn");
		} finally {
			p.m_21195_(JujutsuhopeModMobEffects.SHADOW_HIDING.get());
			p.m_21195_(JujutsuhopeModMobEffects.HOPEINVISIBILITYEFFECT.get());
			p.m_21195_(MobEffects.f_19609_);
		}
		assertTrue(host().renderPlayer(cp), "drawn again");
	}

	// ForgetTarget: mobs targeting a hidden player drop it and cannot take it again
	@Test
	void mobsForgetAHiddenPlayer() {
		ServerPlayer p = freshPlayer("prey", 31000);
		Mob mob = spawn(JujutsuhopeModEntities.INO_SHINJUKU.get(), 31003, 64, 0);
		try {
			mob.m_6710_(p);
			assertSame(p, mob.m_5448_());
			p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.SHADOW_HIDING.get(), 100, 0));
			// Five ticks are enough for the sweep that clears targets.
			host().tick(5);
			assertNull(mob.m_5448_(), "dropped by the 5-tick sweep");
			// Setting the target again while still hidden must leave it null.
			mob.m_6710_(p);
			assertNull(mob.m_5448_(), "new target vetoed while hidden");
		} finally {
			p.m_146870_();
			mob.m_146870_();
		}
	}

	// JujutsuhopecloneRenderer: a clone is drawn with its owner's skin, else black; the owner reaches the client in the clone's
	// synced data (the client copy is built from it, as the entity-data packet would)
	@Test
	void cloneRendersWithOwnersSkin() {
		LocalPlayer cp = host().clientPlayer();
		JujutsuhopecloneEntity clone = spawn(JujutsuhopeModEntities.JUJUTSUHOPECLONE.get(), 32000, 64, 0);
		try {
			// The owner is written as a string into persistent data. After one tick it must show
			// up in the synced OWNER_UUID value.
			clone.getPersistentData().m_128347_("DespawnTimer", 100);
			clone.getPersistentData().m_128359_("OwnerUUID", cp.m_20148_().toString());
			host().tick(1);
			String owner = clone.m_20088_().m_135370_(JujutsuhopecloneEntity.OWNER_UUID);
			assertEquals(cp.m_20148_().toString(), owner, "owner not in the synced data");
			host().onClient(() -> {
				EntityRenderer<JujutsuhopecloneEntity> renderer = renderer(JujutsuhopeModEntities.JUJUTSUHOPECLONE.get());
				// A copy made on the client level starts with default synced data, which here
				// means no owner and the black texture.
				JujutsuhopecloneEntity copy = JujutsuhopeModEntities.JUJUTSUHOPECLONE.get().m_20615_(host().clientLevel());
				ResourceLocation black = new ResourceLocation("jujutsuhope:textures/entities/black.png");
				assertEquals(black, renderer.m_5478_(copy), "no owner");
				copy.m_20088_().m_135381_(JujutsuhopecloneEntity.OWNER_UUID, owner);
				assertEquals(cp.m_108560_(), renderer.m_5478_(copy), "owner's skin");
				// A value that does not parse as a UUID also falls back to black.
				copy.m_20088_().m_135381_(JujutsuhopecloneEntity.OWNER_UUID, "not-a-uuid");
				assertEquals(black, renderer.m_5478_(copy), "malformed owner");
			});
		} finally {
			clone.m_146870_();
		}
	}

	// Tomb-star Yuki swaps to her second texture at half health; the texture reaches the client in her synced data
	@Test
	void halfHealthYukiIsDrawnWithHerSwappedTexture() {
		TombStarYukiEntity yuki = spawn(JujutsuhopeModEntities.TOMB_STAR_YUKI.get(), 33000, 64, 0);
		try {
			// m_21233_() / 2 is float division, so an odd maximum still gives an exact half.
			yuki.m_21153_(yuki.m_21233_() / 2);
			host().tick(1);
			String texture = yuki.m_20088_().m_135370_(TombStarYukiEntity.TEXTURE);
			assertEquals("yuki_tsukumo_tombs_of_stars_biped_2", texture);
			host().onClient(() -> {
				EntityRenderer<TombStarYukiEntity> renderer = renderer(JujutsuhopeModEntities.TOMB_STAR_YUKI.get());
				// A new copy has the default texture. Only after the synced value is copied in
				// does the renderer build textures/entities/<value>.png.
				TombStarYukiEntity copy = JujutsuhopeModEntities.TOMB_STAR_YUKI.get().m_20615_(host().clientLevel());
				assertEquals(new ResourceLocation("jujutsuhope:textures/entities/tsukumo_yuki.png"), renderer.m_5478_(copy));
				copy.m_20088_().m_135381_(TombStarYukiEntity.TEXTURE, texture);
				assertEquals(new ResourceLocation("jujutsuhope:textures/entities/yuki_tsukumo_tombs_of_stars_biped_2.png"), renderer.m_5478_(copy));
			});
		} finally {
			yuki.m_146870_();
		}
	}

	/**
	 * Builds every entity renderer from a new context and picks the one for this type. The
	 * unchecked cast relies on the map pairing each type with its own renderer. Callers use it
	 * only inside onClient.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
		return (EntityRenderer<T>) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(host().minecraft())).get(type);
	}
}
