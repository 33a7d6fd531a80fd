// Stand-in for Minecraft's net.minecraft.world.item.SwordItem (not served here): a tiered weapon (its damage and speed are not used here).
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
	public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
		super(tier, properties);
	}
}
