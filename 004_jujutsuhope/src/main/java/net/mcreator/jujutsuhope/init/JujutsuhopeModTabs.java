/*
 * Builds three creative inventory tabs through a Forge deferred register and fills each one with
 * items from JujutsuhopeModItems. Each tab supplier sets a title component from an item_group key,
 * an icon supplier, and a callback that adds item stacks in listed order. The item lookups sit
 * inside those lambdas, so items are fetched only when the lambdas run, not when this class loads.
 * The second and third tabs pass the id of the tab declared just before them to withTabsBefore,
 * chaining the order items, clothes, mobs.
 */
package net.mcreator.jujutsuhope.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhopeModTabs {
   /**
    * As with any DeferredRegister, nothing here is created until REGISTRY is subscribed to a mod
    * event bus; each tab supplier then runs once during registration.
    */
   public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "jujutsuhope");
   /**
    * The icon lambda builds a new ItemStack of OKKOTSURING each time it is called rather than at
    * registration, so the ring only has to be registered by the time the icon supplier is first
    * asked for a stack.
    */
   public static final RegistryObject<CreativeModeTab> JUJUTSUHOPEITEMS = REGISTRY.register("jujutsuhopeitems",
      () -> CreativeModeTab.builder()
         .m_257941_(Component.m_237115_("item_group.jujutsuhope.jujutsuhopeitems"))
         .m_257737_(() -> new ItemStack((ItemLike)JujutsuhopeModItems.OKKOTSURING.get()))
         .m_257501_((parameters, tabData) -> {
            // Entries appear in the order of these calls, so INFINITYBOOK takes the first slot and
            // moving a line moves that item's slot.
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.INFINITYBOOK.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.HOPECTBOOK.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.NANAMI_TIE.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.OVERTIMEWEAPON.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.CALAMITYGRADERECOMANDATIONS.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.SOULBOOKHOPE.get());
            // OKKOTSURING is both the icon and the last entry, so the item shown on the tab can
            // also be taken from it.
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.OKKOTSURING.get());
         })
         .m_257652_()
   );
   /**
    * Chained after the items tab: withTabsBefore gets JUJUTSUHOPEITEMS.getId(), an id the
    * RegistryObject holds from the moment it was registered, so it is usable even though the tab
    * itself may not exist yet.
    */
   public static final RegistryObject<CreativeModeTab> HOPECLOTHES_1 = REGISTRY.register("hopeclothes_1",
      () -> CreativeModeTab.builder()
         .m_257941_(Component.m_237115_("item_group.jujutsuhope.hopeclothes_1"))
         .m_257737_(() -> new ItemStack((ItemLike)JujutsuhopeModItems.OKKOTSUCLOTHESHOPE_CHESTPLATE.get()))
         .m_257501_((parameters, tabData) -> {
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.OKKOTSUCLOTHESHOPE_CHESTPLATE.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.OKKOTSUCLOTHESHOPE_LEGGINGS.get());
            // AGITO_ARMOR_HELMET is listed here and is also the mobs tab icon, so a change to that
            // item shows in both tabs.
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.AGITO_ARMOR_HELMET.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.AGITO_ARMOR_CHESTPLATE.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.AGITO_ARMOR_LEGGINGS.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.YUKACLOTHES_HELMET.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.YUKACLOTHES_CHESTPLATE.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.YUKACLOTHES_LEGGINGS.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.TSURIGI_ARMOR_HELMET.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.TSURIGI_ARMOR_CHESTPLATE.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.GOJO_SHIBUYACLOTHES_HELMET.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.GOJO_SHIBUYACLOTHES_CHESTPLATE.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.GOJO_SHIBUYACLOTHES_LEGGINGS.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.BLINDFOLDHAIR_HELMET.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.BLINDFOLDALONE_HELMET.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.HAIBARA_CHESTPLATE.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.HAIBARA_LEGGINGS.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.NANAMINORMALCLOTHES_HELMET.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.NANAMINORMALCLOTHES_CHESTPLATE.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.NANAMINORMALCLOTHES_LEGGINGS.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.NANAMINORMALCLOTHES_BOOTS.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.EXECUTION_OKKOTSU_HELMET.get());
            // The clothes tab ends with the execution set; a piece appended after this line
            // appears last in the tab.
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.EXECUTION_OKKOTSU_CHESTPLATE.get());
         })
         .withTabsBefore(new ResourceLocation[]{JUJUTSUHOPEITEMS.getId()})
         .m_257652_()
   );
   /**
    * Uses an armor helmet rather than a spawn egg as its icon. withTabsBefore with HOPECLOTHES_1's
    * id places it after the clothes tab, ending the chain that starts at JUJUTSUHOPEITEMS.
    */
   public static final RegistryObject<CreativeModeTab> JUJUTSUHOPEMOBS = REGISTRY.register("jujutsuhopemobs",
      () -> CreativeModeTab.builder()
         .m_257941_(Component.m_237115_("item_group.jujutsuhope.jujutsuhopemobs"))
         .m_257737_(() -> new ItemStack((ItemLike)JujutsuhopeModItems.AGITO_ARMOR_HELMET.get()))
         .m_257501_((parameters, tabData) -> {
            // Only spawn eggs go in this tab. Each egg is fetched from its RegistryObject when the
            // callback runs, and get() fails if that egg was never registered.
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.SHADOWDOG_SPAWN_EGG.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.TSURIGIOKKOTSU_SPAWN_EGG.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.YUKAOKKOTSU_SPAWN_EGG.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.OKKOTSUEXECUTION_SPAWN_EGG.get());
            tabData.m_246326_((ItemLike)JujutsuhopeModItems.HAIBARA_YU_PREMATURE_DEATH_ARC_SPAWN_EGG.get());
         })
         .withTabsBefore(new ResourceLocation[]{HOPECLOTHES_1.getId()})
         .m_257652_()
   );
}
