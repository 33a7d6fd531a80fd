// Stand-in for Minecraft's net.minecraft.world.item.SwordItem (not served here): a tiered weapon with attack damage and speed.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class SwordItem extends TieredItem {
	private final float attackDamage;
	private final float attackSpeed;

	public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamageModifier + tier.m_6631_();
		this.attackSpeed = attackSpeedModifier;
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		return 1.5F;
	}
}
