// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry (not served here): animations by id, read from
// the resources at assets/<namespace>/player_animation/<path>.json (emote format: only the length, emote.endTick and emote.isLoop, is
// read; the keyframes are art).
package dev.kosmx.playerAnim.minecraftApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationRegistry {
	private static final Map<ResourceLocation, KeyframeAnimation> ANIMATIONS = new HashMap<>();

	/** null when no animation has that id */
	public static synchronized KeyframeAnimation getAnimation(ResourceLocation id) {
		return ANIMATIONS.computeIfAbsent(id, PlayerAnimationRegistry::load);
	}

	private static KeyframeAnimation load(ResourceLocation id) {
		String name = "assets/" + id.m_135827_() + "/player_animation/" + id.m_135815_() + ".json";
		try (InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream(name)) {
			if (in == null)
				return null;
			try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				JsonObject emote = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("emote");
				return new KeyframeAnimation(emote.get("endTick").getAsInt(), emote.has("isLoop") && emote.get("isLoop").getAsBoolean());
			}
		} catch (IOException | RuntimeException e) {
			System.out.println("[client] player animation " + name + ": " + e);
			return null;
		}
	}
}
