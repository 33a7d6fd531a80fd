// Stand-in for Minecraft's net.minecraft.server.ServerAdvancementManager (not served here): the advancements found on the classpath
// under data/<namespace>/advancements/**.json, known by <namespace>:<path without .json>.
package net.minecraft.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft, which loads advancements from data packs on each reload, this reads them once,
 * when constructed, from the class path's data folders and jars, and keeps only each file's
 * criterion names and requirement groups, with no parent, display or rewards.
 */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public ServerAdvancementManager() {
		Set<String> roots = new LinkedHashSet<>();
		try {
			Enumeration<URL> urls = ServerAdvancementManager.class.getClassLoader().getResources("data");
			while (urls.hasMoreElements())
				roots.add(urls.nextElement().toString());
		} catch (IOException e) {
			System.out.println("[Server] advancements: " + e);
		}
		for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
			if (!entry.isEmpty())
				roots.add(new File(entry).toURI().toString());
		for (String root : roots)
			scan(root);
		System.out.println("[Server] loaded " + advancements.size() + " advancements");
	}

	private void scan(String root) {
		try {
			if (root.startsWith("jar:")) {
				JarURLConnection c = (JarURLConnection) new URL(root).openConnection();
				scanJar(c.getJarFile());
			} else if (root.startsWith("file:")) {
				Path p = Paths.get(new URL(root).toURI());
				if (Files.isDirectory(p)) {
					Path data = p.getFileName() != null && p.getFileName().toString().equals("data") ? p : p.resolve("data");
					if (Files.isDirectory(data))
						scanDir(data);
				} else if (p.toString().endsWith(".jar") && Files.isRegularFile(p)) {
					try (JarFile jar = new JarFile(p.toFile())) {
						scanJar(jar);
					}
				}
			}
		} catch (IOException | URISyntaxException | RuntimeException e) {
			System.out.println("[Server] advancements: cannot scan " + root + ": " + e);
		}
	}

	private void scanDir(Path data) throws IOException {
		try (Stream<Path> files = Files.walk(data)) {
			for (Path f : (Iterable<Path>) files::iterator) {
				String rel = data.relativize(f).toString().replace(File.separatorChar, '/');
				if (Files.isRegularFile(f))
					try (InputStream in = Files.newInputStream(f)) {
						load("data/" + rel, in);
					}
			}
		}
	}

	private void scanJar(JarFile jar) throws IOException {
		for (JarEntry e : Collections.list(jar.entries()))
			if (!e.isDirectory() && e.getName().startsWith("data/"))
				try (InputStream in = jar.getInputStream(e)) {
					load(e.getName(), in);
				}
	}

	/** Loads data/<ns>/advancements/<path>.json; other files are ignored. */
	private void load(String name, InputStream in) throws IOException {
		String[] parts = name.split("/", 4);
		if (parts.length < 4 || !parts[2].equals("advancements") || !name.endsWith(".json"))
			return;
		ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
		// The first file found for an id is kept and later ones are skipped, whereas in Minecraft
		// a data pack loaded later overrides an earlier one.
		if (advancements.containsKey(id))
			return;
		try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
			List<String> criteria = new ArrayList<>();
			if (json.has("criteria"))
				criteria.addAll(json.getAsJsonObject("criteria").keySet());
			String[][] requirements;
			if (json.has("requirements")) {
				JsonArray groups = json.getAsJsonArray("requirements");
				requirements = new String[groups.size()][];
				for (int i = 0; i < groups.size(); i++) {
					JsonArray g = groups.get(i).getAsJsonArray();
					requirements[i] = new String[g.size()];
					for (int j = 0; j < g.size(); j++)
						requirements[i][j] = g.get(j).getAsString();
				}
			} else {
				requirements = new String[criteria.size()][];
				for (int i = 0; i < criteria.size(); i++)
					requirements[i] = new String[] { criteria.get(i) };
			}
			advancements.put(id, new Advancement(id, criteria, requirements));
		} catch (RuntimeException e) {
			System.out.println("[Server] advancements: bad " + name + ": " + e);
		}
	}

	/** getAdvancement: null when no data file holds the id. */
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

}
