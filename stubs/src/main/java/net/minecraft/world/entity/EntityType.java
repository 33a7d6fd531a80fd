// Stand-in for Minecraft's net.minecraft.world.entity.EntityType (not served here): factory and size; spawns into a level.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
	public static final EntityType<ItemEntity> f_20461_ = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");

	private final EntityFactory<T> factory;
	private final float width;
	private final float height;
	private final String name;

	public EntityType(EntityFactory<T> factory, float width, float height, String name) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.name = name;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/** The registry path of this type, or the name it was built with. */
	public String getDescriptionName() {
		ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(this);
		return id != null ? id.m_135815_() : name;
	}

	/** create(level): a new entity of this type, not yet added. Null for types without a factory (players). */
	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	/** spawn(level, pos, reason): creates the entity at the block's bottom centre, finalizes mobs and adds it. */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return m_262451_(level, null, null, pos, reason, false, false);
	}

	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return m_262496_(level, pos, reason);
	}

	public T m_262451_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		// The stack and player are ignored and a null tag is passed, unlike Minecraft, which reads
		// the entity tag and custom name from the stack.
		T e = m_262455_(level, null, pos, reason, alignPosition, invertY);
		if (e != null)
			level.m_7967_(e);
		return e;
	}

	/** create(level, tag, pos, reason, align, invertY): created and placed, finalized if a mob, not added. */
	public T m_262455_(ServerLevel level, net.minecraft.nbt.CompoundTag tag, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		T e = m_20615_(level);
		if (e == null)
			return null;
		// With alignPosition this adds a flat 1 and invertY is ignored, unlike Minecraft, which
		// takes the offset from the block's collision shape.
		e.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + (alignPosition ? 1 : 0), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
		if (e instanceof Mob mob) {
			mob.f_20885_ = mob.f_20883_ = mob.m_146908_();
			mob.m_6518_(level, level.m_6436_(pos), reason, null, tag);
		}
		return e;
	}

	@Override
	public String toString() {
		return "EntityType[" + getDescriptionName() + "]";
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			// The category is dropped; Minecraft's builder keeps it.
			return new Builder<>(factory);
		}

		public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
			return new Builder<>(null);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** fireImmune: nothing burns here. */
		public Builder<T> m_20719_() {
			// Returns the builder unchanged, while Minecraft's builder records fire immunity.
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(factory, width, height, name);
		}

	}
}
