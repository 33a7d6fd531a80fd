// Stand-in for Minecraft's net.minecraft.tags.TagKey (not served here): a tag id; membership is read from the data tag files on the classpath.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

	/** create(registry, location) */
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		// Minecraft interns tag keys; here each call makes a new record, equal but not always the
		// same object.
		return new TagKey<>(registry, location);
	}

	/** Whether the id is listed in this tag (data/<ns>/tags/<registry dir>/<path>.json, nested #tags followed). */
	public boolean contains(ResourceLocation id) {
		// Minecraft's TagKey has no such lookup, and membership comes from tags loaded into the
		// registry; here every matching classpath file is merged, and any replace flag is ignored.
		return id != null && members(dir(), location, new HashSet<>()).contains(id);
	}

	private String dir() {
		String p = registry.location().m_135815_();
		return switch (p) {
			case "item", "block", "entity_type", "fluid", "game_event" -> p + "s";
			default -> p;
		};
	}

	private static Set<ResourceLocation> members(String dir, ResourceLocation tag, Set<ResourceLocation> seen) {
		String key = dir + "|" + tag;
		Set<ResourceLocation> cached = LOADED.get(key);
		if (cached != null)
			return cached;
		Set<ResourceLocation> out = new HashSet<>();
		if (seen.add(tag)) {
			String path = "data/" + tag.m_135827_() + "/tags/" + dir + "/" + tag.m_135815_() + ".json";
			try {
				ClassLoader cl = Thread.currentThread().getContextClassLoader();
				if (cl == null)
					cl = TagKey.class.getClassLoader();
				Enumeration<URL> urls = cl.getResources(path);
				while (urls.hasMoreElements()) {
					try (InputStream in = urls.nextElement().openStream()) {
						JsonObject o = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
						if (o.has("values"))
							for (JsonElement e : o.getAsJsonArray("values")) {
								String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
								if (v.startsWith("#"))
									out.addAll(members(dir, new ResourceLocation(v.substring(1)), seen));
								else
									out.add(new ResourceLocation(v));
							}
					}
				}
			} catch (Exception e) {
				// an unreadable tag file counts as an empty tag
			}
		}
		LOADED.put(key, out);
		return out;
	}
}
