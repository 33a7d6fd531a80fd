/*
 * Declares the mod's block registry under the "jujutsuhope" namespace and adds one block entry to
 * it.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.block.ClothesprofessionBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "jujutsuhope");
	/**
	 * The supplier delays building ClothesprofessionBlock until the registry fires.
	 * CLOTHESPROFESSION.get() is only valid after that.
	 */
	public static final RegistryObject<Block> CLOTHESPROFESSION = REGISTRY.register("clothesprofession", () -> new ClothesprofessionBlock());
}
