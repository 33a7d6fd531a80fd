/*
 * Points GeckoLib at the biped animation and geometry for JujutsuhopecloneEntity, the same files
 * that HaibaraYuPrematureDeathArcModel uses.
 */
package net.mcreator.jujutsuhope.entity.model;

import net.mcreator.jujutsuhope.entity.JujutsuhopecloneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class JujutsuhopecloneModel extends GeoModel<JujutsuhopecloneEntity> {
    @Override
    public ResourceLocation getAnimationResource(JujutsuhopecloneEntity entity) {
        return new ResourceLocation("jujutsuhope", "animations/biped.animation.json");
    }
    
    @Override
    public ResourceLocation getModelResource(JujutsuhopecloneEntity entity) {
        return new ResourceLocation("jujutsuhope", "geo/biped.geo.json");
    }
    
    /**
     * Builds the texture from entity.getTexture(), but JujutsuhopecloneRenderer's getRenderType
     * takes its texture from its own m_5478_ instead of from this method.
     */
    @Override
    public ResourceLocation getTextureResource(JujutsuhopecloneEntity entity) {
        return new ResourceLocation("jujutsuhope", "textures/entities/" + entity.getTexture() + ".png");
    }
}
