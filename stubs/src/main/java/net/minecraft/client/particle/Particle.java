// Stand-in for Minecraft's net.minecraft.client.particle.Particle (not served here): position, motion, age and lifetime, ticked as the game does (no collision, nothing drawn).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel level;
	protected double xo, yo, zo, x, y, z;
	/** xd, yd, zd */
	protected double f_107215_, f_107216_, f_107217_;
	/** hasPhysics */
	protected boolean f_107219_ = true;
	/** lifetime */
	protected int f_107225_;
	/** gravity */
	protected float f_107226_;
	protected float friction = 0.98F;
	protected float bbWidth = 0.6F, bbHeight = 1.8F;
	protected int age;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.xo = this.x = x;
		this.yo = this.y = y;
		this.zo = this.z = z;
		this.f_107225_ = (int) (4.0F / (float) (Math.random() * 0.9 + 0.1));
	}

	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		this.f_107215_ = xd;
		this.f_107216_ = yd;
		this.f_107217_ = zd;
	}

	/** tick: ages the particle, removes it past its lifetime, else applies gravity, motion and friction. */
	public void m_5989_() {
		xo = x;
		yo = y;
		zo = z;
		if (age++ >= f_107225_) {
			remove();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		x += f_107215_;
		y += f_107216_;
		z += f_107217_;
		f_107215_ *= friction;
		f_107216_ *= friction;
		f_107217_ *= friction;
	}

	/** getRenderType */
	public abstract ParticleRenderType m_7556_();

	/** setSize(width, height) */
	protected void m_107250_(float width, float height) {
		this.bbWidth = width;
		this.bbHeight = height;
	}

	public void remove() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
