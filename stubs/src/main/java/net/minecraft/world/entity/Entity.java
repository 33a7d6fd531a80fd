// Stand-in for Minecraft's net.minecraft.world.entity.Entity (not served here): only the members this mod uses, with real state
// (position, motion, rotation, persistent data, capabilities gathered through AttachCapabilitiesEvent, level membership). No physics.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements CommandSource, ICapabilityProvider {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	// previous-tick and old positions/rotations; the Mojang-named twins are separate fields the code also writes
	public double f_19854_, f_19855_, f_19856_, xo, yo, zo;
	public double f_19790_, f_19791_, f_19792_, xOld, yOld, zOld;
	public float f_19859_, f_19860_, yRotO, xRotO;
	public int f_19797_;
	public float f_19789_;
	public boolean f_19812_;
	public boolean f_19864_;
	public int f_19802_;
	protected final SynchedEntityData f_19804_;
	private CompoundTag persistentData;
	private RemovalReason removalReason;
	private boolean onGround, noGravity, invulnerable, shiftKeyDown, sprinting;
	private List<ICapabilityProvider> capProviders;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		// defineSynchedData and the two save-data hooks are abstract in Minecraft's Entity but
		// empty here, so a subclass that skips them still compiles.
		this.m_8097_();
	}

	/** defineSynchedData */
	protected void m_8097_() {
	}

	/** getEntityData */
	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	/** onSyncedDataUpdated: a synced value changed (on a client copy: arrived from the server). */
	public void m_7350_(EntityDataAccessor<?> accessor) {
	}

	/** readAdditionalSaveData */
	protected void m_7378_(CompoundTag tag) {
	}

	/** addAdditionalSaveData */
	protected void m_7380_(CompoundTag tag) {
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	/** Sets the level (used when the entity is added to or moved between levels). */
	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer m_20194_() {
		return level == null ? null : level.m_7654_();
	}

	public int m_19879_() {
		return id;
	}

	public int getId() {
		return m_19879_();
	}

	public void m_20234_(int id) {
		this.id = id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public String getStringUUID() {
		return m_20149_();
	}

	public String m_6302_() {
		return m_20149_();
	}

	// ---- persistent data and capabilities

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Capabilities are attached on the first query or on an explicit gatherCapabilities call,
		// whereas Forge attaches them while the entity is constructed.
		if (capProviders == null)
			gatherCapabilities();
		for (ICapabilityProvider p : capProviders) {
			LazyOptional<T> r = p.getCapability(cap, side);
			if (r != null && r.isPresent())
				return r;
		}
		return LazyOptional.empty();
	}

	/** Posts AttachCapabilitiesEvent once for this entity and keeps the providers attached. */
	public void gatherCapabilities() {
		if (capProviders != null)
			return;
		capProviders = new ArrayList<>();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capProviders.addAll(event.getCapabilities().values());
	}

	// ---- position, rotation, motion

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return m_20185_();
	}

	public double getY() {
		return m_20186_();
	}

	public double getZ() {
		return m_20189_();
	}

	public double m_20227_(double fraction) {
		return y + m_20206_() * fraction;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** teleportTo */
	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	/** moveTo(x, y, z, yaw, pitch): position, rotation and the old-position fields. */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		f_19854_ = xo = f_19790_ = xOld = x;
		f_19855_ = yo = f_19791_ = yOld = y;
		f_19856_ = zo = f_19792_ = zOld = z;
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = yRotO = yRot;
		f_19860_ = xRotO = xRot;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float getYRot() {
		return m_146908_();
	}

	public float m_146909_() {
		return xRot;
	}

	public float getXRot() {
		return m_146909_();
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	/** setYHeadRot: only living entities have a head. */
	public void m_5616_(float rot) {
	}

	public void setYHeadRot(float rot) {
		m_5616_(rot);
	}

	/** setYBodyRot: only living entities have a body rotation. */
	public void m_5618_(float rot) {
	}

	public void setYBodyRot(float rot) {
		m_5618_(rot);
	}

	/** lookAt(anchor, point) */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : m_20182_();
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		double h = Math.sqrt(dx * dx + dz * dz);
		m_146926_(Mth.m_14177_((float) (-(Math.atan2(dy, h) * (180F / Math.PI)))));
		m_146922_(Mth.m_14177_((float) (Math.atan2(dz, dx) * (180F / Math.PI)) - 90.0F));
		m_5616_(m_146908_());
		f_19860_ = xRotO = m_146909_();
		f_19859_ = yRotO = m_146908_();
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 v) {
		deltaMovement = v;
	}

	public void setDeltaMovement(Vec3 v) {
		m_20256_(v);
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void setDeltaMovement(double x, double y, double z) {
		m_20334_(x, y, z);
	}

	/** push(x, y, z): adds to the motion. */
	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
		f_19812_ = true;
	}

	/** move(type, delta): moves by the vector (no collision here). */
	public void m_6478_(MoverType type, Vec3 delta) {
		m_6034_(x + delta.f_82479_, y + delta.f_82480_, z + delta.f_82481_);
	}

	public static Vec3 calculateViewVector(float xRot, float yRot) {
		float f = xRot * ((float) Math.PI / 180F);
		float g = -yRot * ((float) Math.PI / 180F);
		float h = Mth.m_14089_(g), i = Mth.m_14031_(g), j = Mth.m_14089_(f), k = Mth.m_14031_(f);
		return new Vec3(i * j, -k, h * j);
	}

	/** getLookAngle */
	public Vec3 m_20154_() {
		return calculateViewVector(xRot, yRot);
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public float m_20192_() {
		return m_20206_() * 0.85F;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	public float m_20205_() {
		return type == null ? 0.6F : type.getWidth();
	}

	public float m_20206_() {
		return type == null ? 1.8F : type.getHeight();
	}

	public float getBbHeight() {
		return m_20206_();
	}

	public AABB m_20191_() {
		double w = m_20205_() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public AABB getBoundingBox() {
		return m_20191_();
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	public double distanceToSqr(Entity other) {
		return m_20280_(other);
	}

	public double m_20238_(Vec3 v) {
		return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public double distanceToSqr(Vec3 v) {
		return m_20238_(v);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(double x, double y, double z) {
		return m_20275_(x, y, z);
	}

	// ---- flags

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		m_20242_(noGravity);
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		m_20331_(invulnerable);
	}

	/** isInvulnerableTo(source) */
	public boolean m_6673_(DamageSource source) {
		// Only the invulnerable flag counts here; Minecraft also treats removed entities as
		// invulnerable and lets creative players and sources that bypass invulnerability through.
		return invulnerable;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	/** isCrouching */
	public boolean m_6047_() {
		// Reads the shift flag, whereas Minecraft checks for the crouching pose.
		return shiftKeyDown;
	}

	public void m_20260_(boolean down) {
		this.shiftKeyDown = down;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public boolean m_20072_() {
		return false;
	}

	public boolean m_5830_() {
		return false;
	}

	/** clearFire: nothing burns here. */
	public void m_20095_() {
	}

	/** setTicksFrozen, setAirSupply: nothing freezes or drowns here. */
	public void m_146917_(int ticks) {
	}

	public void m_20301_(int air) {
	}

	public int m_6062_() {
		return 300;
	}

	public boolean m_7307_(Entity other) {
		return false;
	}

	/** interact: what a player's right click on this entity does (nothing for plain entities). */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// ---- names and commands

	public Component m_7755_() {
		// A literal built from the type's description name; Minecraft returns a custom name when
		// one is set, otherwise a translatable type name.
		return Component.m_237113_(type == null ? "entity" : type.getDescriptionName());
	}

	public Component m_5446_() {
		// Just the name; Minecraft's display name also adds team formatting and a hover event.
		return m_7755_();
	}

	protected int getPermissionLevel() {
		return 0;
	}

	/** createCommandSourceStack */
	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, m_20182_(), m_20155_(), level instanceof ServerLevel sl ? sl : null, getPermissionLevel(), m_7755_().getString(), m_5446_(), m_20194_(), this);
	}

	@Override
	public void m_213846_(Component message) {
	}

	@Override
	public boolean m_6999_() {
		return false;
	}

	@Override
	public boolean m_7028_() {
		return false;
	}

	@Override
	public boolean m_6102_() {
		return false;
	}

	// ---- damage, removal, ticking

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	/** hurt: plain entities take no damage. */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** kill */
	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	/** remove(reason): marks the entity removed and takes it out of its level. */
	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		if (level != null)
			level.removeEntity(this);
	}

	/** discard */
	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void discard() {
		m_146870_();
	}

	/** Clears the removed mark (used when an entity is moved to another level). */
	public void unsetRemoved() {
		removalReason = null;
	}

	public void m_8119_() {
		m_6075_();
	}

	/** baseTick: remembers the previous position and rotation, counts the age. */
	public void m_6075_() {
		// In Minecraft the level saves the old position and rotation and counts the age before
		// calling tick, and baseTick also handles fire, fluids and portals; here baseTick does
		// only this bookkeeping, so an override that skips super loses it.
		f_19854_ = f_19790_ = xo = xOld = x;
		f_19855_ = f_19791_ = yo = yOld = y;
		f_19856_ = f_19792_ = zo = zOld = z;
		f_19859_ = yRotO = yRot;
		f_19860_ = xRotO = xRot;
		f_19797_++;
		if (f_19802_ > 0)
			f_19802_--;
	}

	/** changeDimension: moves this entity into the target level. */
	public Entity m_5489_(ServerLevel target) {
		// Moves this same object and returns it; Minecraft creates a new entity of the same type
		// in the target level, copies state into it, removes the original and returns the new one.
		if (level == target)
			return this;
		if (level != null)
			level.removeEntity(this);
		unsetRemoved();
		target.m_7967_(this);
		return this;
	}

	/** getAddEntityPacket: no packets travel here. */
	public Packet<ClientGamePacketListener> m_5654_() {
		// Abstract in Minecraft's Entity, so real subclasses must provide it.
		return null;
	}

	// ---- saving

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + m_20149_() + " @ " + x + ", " + y + ", " + z + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
