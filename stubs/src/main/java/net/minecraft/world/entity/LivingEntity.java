// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity (not served here): only the members this mod uses, with real state
// (health, attributes, mob effects ticked as the game does, equipment, last attacker). Its tick posts LivingTickEvent; hurt posts LivingAttackEvent.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean f_20890_;
	// yBodyRot, yBodyRotO, yHeadRot, yHeadRotO; the Mojang-named twins are separate fields the code also writes
	public float f_20883_, f_20884_, f_20885_, f_20886_, yBodyRotO, yHeadRotO;
	public float f_20900_, f_20901_, f_20902_;
	public int f_20916_;
	public int f_20919_;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;
	private float lastHurt;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = type == null ? null : DefaultAttributes.m_22297_(type);
		this.attributes = new AttributeMap(supplier != null ? supplier : defaultAttributes());
		this.health = m_21233_();
	}

	/** The attributes used when none were registered for the type. */
	protected AttributeSupplier defaultAttributes() {
		return m_21183_().m_22265_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	// ---- attributes and health

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return m_21223_() <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && m_21223_() > 0;
	}

	/** isBaby */
	public boolean m_6162_() {
		return false;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// ---- mob effects

	/** addEffect: a new effect starts (attribute modifiers added); an existing one is updated by the usual rules. */
	public boolean m_7292_(MobEffectInstance instance) {
		return m_147207_(instance, null);
	}

	public boolean addEffect(MobEffectInstance instance) {
		return m_7292_(instance);
	}

	public boolean m_147207_(MobEffectInstance instance, Entity source) {
		MobEffect effect = instance.m_19544_();
		MobEffectInstance old = activeEffects.get(effect);
		if (old == null) {
			activeEffects.put(effect, instance);
			effect.m_6385_(this, attributes, instance.m_19564_());
			onEffectAdded(instance);
			return true;
		}
		int oldAmp = old.m_19564_();
		if (old.m_19558_(instance)) {
			effect.m_6386_(this, attributes, oldAmp);
			effect.m_6385_(this, attributes, old.m_19564_());
			onEffectUpdated(old);
			return true;
		}
		return false;
	}

	/** forceAddEffect: the effect as given replaces any of the same kind (the client's copy of an effect the server sent). */
	public void forceAddEffect(MobEffectInstance instance) {
		activeEffects.put(instance.m_19544_(), instance);
	}

	/** Hooks for an effect that started, changed or ended (a server player tells its client). */
	protected void onEffectAdded(MobEffectInstance instance) {
	}

	protected void onEffectUpdated(MobEffectInstance instance) {
	}

	protected void onEffectRemoved(MobEffectInstance instance) {
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return m_21124_(effect);
	}

	/** removeEffectNoUpdate */
	public MobEffectInstance m_6234_(MobEffect effect) {
		return activeEffects.remove(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance inst = m_6234_(effect);
		if (inst == null)
			return false;
		effect.m_6386_(this, attributes, inst.m_19564_());
		onEffectRemoved(inst);
		return true;
	}

	public List<MobEffectInstance> getActiveEffects() {
		return new ArrayList<>(activeEffects.values());
	}

	public boolean removeEffect(MobEffect effect) {
		return m_21195_(effect);
	}

	/** tickEffects: each effect applies when it says so and counts down; on expiry the server removes it with its modifiers (a client waits for the server). */
	protected void m_21217_() {
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
			MobEffectInstance inst = activeEffects.get(effect);
			if (inst == null)
				continue;
			if (!inst.m_19552_(this, () -> {
			}) && activeEffects.get(effect) == inst && !m_9236_().m_5776_()) {
				activeEffects.remove(effect);
				effect.m_6386_(this, attributes, inst.m_19564_());
				onEffectRemoved(inst);
			}
		}
	}

	// ---- equipment

	public ItemStack m_6844_(EquipmentSlot slot) {
		ItemStack s = equipment.get(slot);
		return s != null ? s : ItemStack.f_41583_;
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public Iterable<ItemStack> m_6168_() {
		List<ItemStack> l = new ArrayList<>();
		for (EquipmentSlot s : EquipmentSlot.values())
			if (s.m_20743_() == EquipmentSlot.Type.ARMOR)
				l.add(m_6844_(s));
		return l;
	}

	/** getUsedItemHand: nothing is being used here, so the main hand. */
	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}

	/** stopUsingItem */
	public void m_5810_() {
	}

	/** setJumping: no movement here. */
	public void m_6862_(boolean jumping) {
	}

	// ---- rotation

	@Override
	public void m_5616_(float rot) {
		f_20885_ = rot;
	}

	@Override
	public void m_5618_(float rot) {
		f_20883_ = rot;
	}

	// ---- combat

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public void m_6703_(LivingEntity entity) {
		lastHurtByMob = entity;
		lastHurtByMobTimestamp = f_19797_;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public void m_21335_(Entity entity) {
		lastHurtMob = entity instanceof LivingEntity le ? le : null;
		lastHurtMobTimestamp = f_19797_;
	}

	public int m_21215_() {
		return lastHurtMobTimestamp;
	}

	/** hurt: posts LivingAttackEvent (cancel: no damage), honours invulnerability frames, lowers health, dies at zero. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (m_6673_(source) || m_9236_() == null || m_9236_().m_5776_() || m_21224_())
			return false;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			float extra = amount - lastHurt;
			lastHurt = amount;
			amount = extra;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			f_20916_ = 10;
		}
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity le) {
			m_6703_(le);
			le.m_21335_(this);
		}
		m_6475_(source, amount);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/** actuallyHurt */
	protected void m_6475_(DamageSource source, float amount) {
		m_21153_(m_21223_() - amount);
	}

	/** die */
	public void m_6667_(DamageSource source) {
		if (m_213877_() || f_20890_)
			return;
		f_20890_ = true;
	}

	@Override
	public void m_6074_() {
		m_6469_(m_269291_().m_269341_(), Float.MAX_VALUE);
	}

	/** knockback(strength, dx, dz) */
	public void m_147240_(double strength, double dx, double dz) {
		if (strength <= 0)
			return;
		f_19812_ = true;
		Vec3 old = m_20184_();
		Vec3 push = new Vec3(dx, 0, dz).m_82541_().m_82490_(strength);
		m_20334_(old.f_82479_ / 2 - push.f_82479_, m_20096_() ? Math.min(0.4, old.f_82480_ / 2 + strength) : old.f_82480_, old.f_82481_ / 2 - push.f_82481_);
	}

	// ---- ticking

	/** tick: posts LivingTickEvent (cancel skips the rest), then baseTick (effects), aiStep and the death count. */
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		m_8107_();
		if (m_21224_())
			m_6153_();
	}

	@Override
	public void m_6075_() {
		f_20884_ = yBodyRotO = f_20883_;
		f_20886_ = yHeadRotO = f_20885_;
		super.m_6075_();
		if (f_20916_ > 0)
			f_20916_--;
		m_21217_();
	}

	/** aiStep: no movement here. */
	public void m_8107_() {
	}

	/** tickDeath: a dead non-player is removed after 20 ticks. */
	protected void m_6153_() {
		f_20919_++;
		if (f_20919_ >= 20 && !(this instanceof Player) && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}
}
