// Stand-in for Minecraft's net.minecraft.world.inventory.MenuType (not served here): a menu factory; create(id, inventory, buffer) is what opening a screen calls on each side.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
	private final MenuSupplier<T> constructor;

	public MenuType(MenuSupplier<T> constructor) {
		this.constructor = constructor;
	}

	/** create(id, inventory) */
	public T m_39985_(int id, Inventory inventory) {
		return constructor.create(id, inventory);
	}

	/** Forge's create(id, inventory, extraData): the buffer reaches factories that take one. */
	public T create(int id, Inventory inventory, FriendlyByteBuf extraData) {
		return constructor instanceof ExtendedFactory<T> f ? f.create(id, inventory, extraData) : constructor.create(id, inventory);
	}

	@FunctionalInterface
	public interface MenuSupplier<T extends AbstractContainerMenu> {
		T create(int id, Inventory inventory);
	}

	/** Forge's IContainerFactory shape: (id, inventory, extraData) -> menu. */
	@FunctionalInterface
	public interface ExtendedFactory<T extends AbstractContainerMenu> extends MenuSupplier<T> {
		T create(int id, Inventory inventory, FriendlyByteBuf extraData);

		@Override
		default T create(int id, Inventory inventory) {
			return create(id, inventory, null);
		}
	}
}
