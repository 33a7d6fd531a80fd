/*
 * Declares three creative-mode tabs in a deferred register and fixes their order and contents.
 * Each tab is built lazily by a supplier with a translated title key, an icon, and a lambda that
 * lists its items from JujutsuhopeModItems. The tabs are chained so that each later tab names the
 * one before it as coming first.
 */
package net.mcreator.jujutsuhope.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModTabs {
	/**
	 * Creative tabs are registry entries too, so they only exist once this register has been
	 * attached to the mod bus and has fired.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "jujutsuhope");
	/**
	 * The icon and contents lambdas call JujutsuhopeModItems get() only when they run, after items
	 * are registered. Reading the items directly in the field initializer would fail. The five
	 * items are passed to tabData in the order written.
	 */
	public static final RegistryObject<CreativeModeTab> JUJUTSUHOPEITEMS = REGISTRY.register("jujutsuhopeitems",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.jujutsuhope.jujutsuhopeitems")).m_257737_(() -> new ItemStack((ItemLike) JujutsuhopeModItems.INFINITYBOOK.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_((ItemLike) JujutsuhopeModItems.INFINITYBOOK.get());
				tabData.m_246326_((ItemLike) JujutsuhopeModItems.HOPECTBOOK.get());
				tabData.m_246326_((ItemLike) JujutsuhopeModItems.NANAMI_TIE.get());
				tabData.m_246326_((ItemLike) JujutsuhopeModItems.OVERTIMEWEAPON.get());
				tabData.m_246326_((ItemLike) JujutsuhopeModItems.CALAMITYGRADERECOMANDATIONS.get());
			}).withSearchBar().m_257652_());
	/**
	 * withTabsBefore puts this tab after JUJUTSUHOPEITEMS. The getId() call is read inside the
	 * supplier, so it depends on the earlier field already being registered, not on field
	 * declaration order.
	 */
	public static final RegistryObject<CreativeModeTab> HOPECLOTHES_1 = REGISTRY.register("hopeclothes_1",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.jujutsuhope.hopeclothes_1")).m_257737_(() -> new ItemStack((ItemLike) JujutsuhopeModItems.YUJIGREENWHITECHESTPLATEHOPEV_1_CHESTPLATE.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_((ItemLike) JujutsuhopeModItems.OKKOTSUCLOTHESHOPE_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) JujutsuhopeModItems.OKKOTSUCLOTHESHOPE_LEGGINGS.get());
				tabData.m_246326_((ItemLike) JujutsuhopeModItems.AGITO_ARMOR_HELMET.get());
				tabData.m_246326_((ItemLike) JujutsuhopeModItems.AGITO_ARMOR_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) JujutsuhopeModItems.AGITO_ARMOR_LEGGINGS.get());
			}).withTabsBefore(new ResourceLocation[]{JujutsuhopeModTabs.JUJUTSUHOPEITEMS.getId()}).m_257652_());
	/**
	 * Third tab in the chain, placed after HOPECLOTHES_1. Its icon is a vanilla item, and its
	 * contents lambda passes only the shadow dog spawn egg.
	 */
	public static final RegistryObject<CreativeModeTab> JUJUTSUHOPEMOBS = REGISTRY.register("jujutsuhopemobs",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.jujutsuhope.jujutsuhopemobs")).m_257737_(() -> new ItemStack(Items.f_42567_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_((ItemLike) JujutsuhopeModItems.SHADOWDOG_SPAWN_EGG.get());
			}).withSearchBar().withTabsBefore(new ResourceLocation[]{JujutsuhopeModTabs.HOPECLOTHES_1.getId()}).m_257652_());
}
