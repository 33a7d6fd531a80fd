// Stand-in for Minecraft's net.minecraft.client.particle.TextureSheetParticle (not served here): a particle showing one sprite of its sprite set (nothing is drawn).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	/** pickSprite */
	public void m_108335_(SpriteSet sprites) {
		this.sprite = sprites.m_5819_(0, 1);
	}
}
