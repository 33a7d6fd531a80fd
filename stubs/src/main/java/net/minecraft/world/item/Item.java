// Stand-in for Minecraft's net.minecraft.world.item.Item (not served here): only the members this mod uses or overrides, with real state.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
	private final int maxStackSize;
	private final int maxDamage;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
	}

	/** asItem() */
	@Override
	public Item m_5456_() {
		return this;
	}

	/** use(level, player, hand): passes with the held stack. */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	/** useOn(context) */
	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** inventoryTick(stack, level, entity, slot, selected) */
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	/** Forge: client-side render hooks (armour models); nothing is rendered here. */
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	/** Forge: the armour texture for an equipped stack, null for the default. */
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return null;
	}

	/** isFoil(stack) */
	public boolean m_5812_(ItemStack stack) {
		return false;
	}

	/** getEnchantmentValue() */
	public int m_6473_() {
		return 0;
	}

	/** isCorrectToolForDrops(state) */
	public boolean m_8096_(BlockState state) {
		return false;
	}

	/** getDestroySpeed(stack, state) */
	public float m_8102_(ItemStack stack, BlockState state) {
		return 1.0F;
	}

	/** getMaxStackSize() */
	public int m_41459_() {
		return maxStackSize;
	}

	/** getMaxDamage() */
	public int m_41462_() {
		return maxDamage;
	}

	/** Registry id, or null before registration. */
	public ResourceLocation getId() {
		return ((MappedRegistry<Item>) BuiltInRegistries.ITEM).getKeyOrNull(this);
	}

	@Override
	public String toString() {
		ResourceLocation id = getId();
		return id != null ? id.m_135815_() : getClass().getSimpleName();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;

		public Properties() {
		}

		/** stacksTo(n) */
		public Item.Properties m_41487_(int n) {
			if (maxDamage > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			maxStackSize = n;
			return this;
		}

		/** durability(n): also makes the item unstackable. */
		public Item.Properties m_41503_(int n) {
			maxDamage = n;
			maxStackSize = 1;
			return this;
		}

		/** rarity(r): not kept. */
		public Item.Properties m_41497_(Rarity r) {
			return this;
		}

		/** defaultDurability(n): durability n unless one was set. */
		public Item.Properties m_41499_(int n) {
			return maxDamage == 0 ? m_41503_(n) : this;
		}

		/** fireResistant(): not kept. */
		public Item.Properties m_41486_() {
			return this;
		}
	}
}
