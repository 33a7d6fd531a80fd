// Stand-in for Forge's net.minecraftforge.fml.loading.FMLEnvironment (not served here): the host runs as a client (with its own server).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	public static Dist dist = Dist.CLIENT;
}
