// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.DefaultAttributes (not served here): attribute suppliers per entity type.
// SUPPLIERS is the map the host hands to EntityAttributeCreationEvent, so what the mod puts there is what its entities get.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
	public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();

	/** getSupplier: the registered supplier, or null. */
	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		return SUPPLIERS.get(type);
	}

}
