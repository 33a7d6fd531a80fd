// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeMenuType (not served here): menu types whose factory also gets the open request's buffer.
package net.minecraftforge.common.extensions;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IForgeMenuType<T> {
	static <T extends AbstractContainerMenu> MenuType<T> create(MenuType.ExtendedFactory<T> factory) {
		return new MenuType<>(factory);
	}
}
