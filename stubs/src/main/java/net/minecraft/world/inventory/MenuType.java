// Stand-in for Minecraft's net.minecraft.world.inventory.MenuType (not served here): a menu factory; create(id, inventory, buffer) is what opening a screen calls on each side.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
	private final ExtendedFactory<T> constructor;

	public MenuType(ExtendedFactory<T> constructor) {
		this.constructor = constructor;
	}

	/** Forge's create(id, inventory, extraData) */
	public T create(int id, Inventory inventory, FriendlyByteBuf extraData) {
		return constructor.create(id, inventory, extraData);
	}

	/** Forge's IContainerFactory shape: (id, inventory, extraData) -> menu. */
	@FunctionalInterface
	public interface ExtendedFactory<T extends AbstractContainerMenu> {
		T create(int id, Inventory inventory, FriendlyByteBuf extraData);
	}
}
