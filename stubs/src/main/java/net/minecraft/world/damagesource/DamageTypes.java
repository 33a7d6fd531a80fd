// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageTypes (not served here): the damage type keys this mod names,
// registered in the shared damage-type registry so their holders resolve. Identities the code does not reveal keep their SRG names.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268433_ = key("f_268433_");
	public static final ResourceKey<DamageType> f_268440_ = key("f_268440_");
	public static final ResourceKey<DamageType> f_268493_ = key("f_268493_");
	public static final ResourceKey<DamageType> GENERIC = key("generic");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player");
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob");
	public static final ResourceKey<DamageType> MAGIC = key("magic");
	public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
	public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("out_of_world");

	private static ResourceKey<DamageType> key(String name) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
		Registry<DamageType> reg = BuiltInRegistries.registry(Registries.f_268580_);
		if (!reg.containsKey(key.location()))
			reg.register(key.location(), new DamageType(name));
		return key;
	}
}
