/*
 * Defines a chestplate and leggings whose material values are fixed by an inline ArmorMaterial in
 * the abstract base constructor, which each subclass reaches with its own ArmorItem.Type. On the
 * client, each piece returns a newly built HumanoidModel in which only the parts it covers come
 * from ModelItadoriYujiClothes. Both pieces return one fixed texture path.
 */
package net.mcreator.jujutsuhope.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.jujutsuhope.client.model.ModelItadoriYujiClothes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItadoriArmorItem extends ArmorItem {
	public ItadoriArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// The anonymous material is instantiated once per item object, so chestplate and leggings
		// do not share an instance, though every value matches.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The type is turned into an index that selects a base value, which is scaled by
				// 25. Index 0 gives 13 * 25 = 325 and index 2 gives 400. The array has length
				// four, so larger indexes would throw.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Unscaled lookup with the same index, so index 0 returns 2 and index 2 returns 6.
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				// Unqualified path, so it resolves under the minecraft namespace. It is looked up
				// again on each call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				// No arguments are given, so no item is listed as this material's ingredient.
				return Ingredient.m_43929_();
			}

			@Override
			public String m_6082_() {
				return "itadori_armor";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Chestplate extends ItadoriArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// Creates a root whose body and arm entries each come from a separate
					// ModelItadoriYujiClothes baked from LAYER_LOCATION. Head, hat and legs are
					// empty so they render nothing, but they must remain because HumanoidModel
					// looks up all seven names.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelItadoriYujiClothes(Minecraft.m_91087_().m_167973_().m_171103_(ModelItadoriYujiClothes.LAYER_LOCATION)).armorBody, "right_arm", new ModelItadoriYujiClothes(Minecraft.m_91087_().m_167973_().m_171103_(ModelItadoriYujiClothes.LAYER_LOCATION)).armorRightArm, "left_arm", new ModelItadoriYujiClothes(Minecraft.m_91087_().m_167973_().m_171103_(ModelItadoriYujiClothes.LAYER_LOCATION)).armorLeftArm, "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					// Copies wearer and default-model state onto the fresh model so it matches the
					// current wearer when drawn.
					armorModel.f_102817_ = living.m_6047_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Returned for any stack, entity, slot or layer type, and shared with the leggings.
			return "jujutsuhope:textures/entities/itadori_yuji_clothes.png";
		}
	}

	public static class Leggings extends ItadoriArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// Leg entries come from ModelItadoriYujiClothes and the five upper entries are
					// empty parts, the reverse of the chestplate's split.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelItadoriYujiClothes(Minecraft.m_91087_().m_167973_().m_171103_(ModelItadoriYujiClothes.LAYER_LOCATION)).armorRightLeg, "left_leg", new ModelItadoriYujiClothes(Minecraft.m_91087_().m_167973_().m_171103_(ModelItadoriYujiClothes.LAYER_LOCATION)).armorLeftLeg)));
					armorModel.f_102817_ = living.m_6047_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Same file as the chestplate, so both pieces draw from one texture.
			return "jujutsuhope:textures/entities/itadori_yuji_clothes.png";
		}
	}
}
