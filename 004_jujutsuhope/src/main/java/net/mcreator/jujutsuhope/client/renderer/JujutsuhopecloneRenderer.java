/*
 * Draws the clone entity through GeckoLib, taking geometry and animation from
 * JujutsuhopecloneModel and adding an armor layer and then an item layer. The texture is chosen in
 * m_5478_ from the OwnerUUID string in the entity's persistent data. Both getRenderType and
 * getTextureLocation go through that method, so the two lookups always agree.
 */
package net.mcreator.jujutsuhope.client.renderer;

import java.util.UUID;

import net.mcreator.jujutsucraft.GenericArmorLayer;
import net.mcreator.jujutsucraft.GenericItemLayer;
import net.mcreator.jujutsuhope.entity.JujutsuhopecloneEntity;
import net.mcreator.jujutsuhope.entity.model.JujutsuhopecloneModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.DynamicGeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class JujutsuhopecloneRenderer extends DynamicGeoEntityRenderer<JujutsuhopecloneEntity> {
    
    public JujutsuhopecloneRenderer(EntityRendererProvider.Context context) {
        super(context, new JujutsuhopecloneModel());
        this.f_114477_ = 0.5F;
        this.addRenderLayer((GeoRenderLayer) new GenericArmorLayer(this));
        this.addRenderLayer((GeoRenderLayer) new GenericItemLayer(this));
    }
    
    // Uses the owner's skin when the owner is a loaded client player, otherwise a black texture
    @Override
    public ResourceLocation m_5478_(JujutsuhopecloneEntity entity) {
        String ownerUUID = entity.getPersistentData().m_128461_("OwnerUUID");
        
        if (!ownerUUID.isEmpty()) {
            // A malformed OwnerUUID makes UUID.fromString throw; the empty catch swallows that and
            // any other exception from the lookup, and control falls through to the black texture.
            try {
                Player player = entity.m_9236_().m_46003_(UUID.fromString(ownerUUID));
                // A null result or a player that is not an AbstractClientPlayer fails this check,
                // which also leads to the black texture.
                if (player instanceof AbstractClientPlayer) {
                    ResourceLocation skinTexture = ((AbstractClientPlayer)player).m_108560_();
                    return skinTexture;
                }
            } catch (Exception e) {
            }
        }
        return new ResourceLocation("jujutsuhope:textures/entities/black.png");
    }
    
    @Override
    public RenderType getRenderType(JujutsuhopecloneEntity animatable, ResourceLocation texture, 
                                   MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored, and the render type is rebuilt from m_5478_ on every
        // call, so the owner-based choice decides it.
        return RenderType.m_110473_(m_5478_(animatable));
    }
    
    /**
     * The cast is unchecked, so only JujutsuhopecloneEntity instances may be passed here.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return m_5478_((JujutsuhopecloneEntity) animatable);
    }
}
