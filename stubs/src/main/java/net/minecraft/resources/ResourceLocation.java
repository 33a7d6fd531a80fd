// Stand-in for Minecraft's net.minecraft.resources.ResourceLocation (not served here): only the members this mod uses, with real state.
package net.minecraft.resources;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	public ResourceLocation(String location) {
		this(split(location)[0], split(location)[1]);
	}

	public ResourceLocation(String namespace, String path) {
		// An invalid character throws IllegalArgumentException here, whereas Minecraft throws its
		// own ResourceLocationException, which its tryParse catches.
		if (!validNamespace(namespace) || !validPath(path))
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in location: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}

	private static String[] split(String location) {
		int i = location.indexOf(':');
		return i >= 0 ? new String[]{i == 0 ? "minecraft" : location.substring(0, i), location.substring(i + 1)} : new String[]{"minecraft", location};
	}

	private static boolean validNamespace(String s) {
		for (char c : s.toCharArray())
			if (!(c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')))
				return false;
		return true;
	}

	private static boolean validPath(String s) {
		for (char c : s.toCharArray())
			if (!(c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')))
				return false;
		return true;
	}

	/** tryParse: null when not a valid location. */
	public static ResourceLocation m_135820_(String location) {
		if (location == null)
			return null;
		String[] p = split(location);
		return validNamespace(p[0]) && validPath(p[1]) ? new ResourceLocation(p[0], p[1]) : null;
	}

	public String m_135815_() {
		return path;
	}

	public String m_135827_() {
		return namespace;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}
}
