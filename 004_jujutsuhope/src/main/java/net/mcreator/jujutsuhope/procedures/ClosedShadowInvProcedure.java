/*
 * Handles closing the shadow inventory. It removes the PARTICLES_3 effect, copies up to 18 slots
 * of a player's open menu into persistent data as SInv_0 to SInv_17, and then plays the
 * shadow_inventory_close animation. On the client the animation is set directly; on a server it is
 * sent as a message over each connection in the server's list that passes its check.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class ClosedShadowInvProcedure {

	/**
	 * Overload that runs the main method against the entity's own level.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		execute(entity.m_9236_(), entity);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsuhopeModMobEffects.PARTICLES_3.get());

		// SAVE ITEMS
		if (entity instanceof Player _player) {
			AbstractContainerMenu _menu = _player.f_36096_;
			// Slots are read only when the open menu is a Supplier yielding a Map keyed by slot
			// index; any other menu saves nothing.
			if (_menu instanceof Supplier _supplier) {
				Object _invObj = _supplier.get();
				if (_invObj instanceof Map _slots) {
					for (int _idx = 0; _idx < 18; _idx++) {
						if (_slots.containsKey(_idx)) {
							ItemStack _stk = ((Slot) _slots.get(_idx)).m_7993_();
							// Each present slot overwrites its SInv_ entry with a fresh tag, while
							// an index missing from the map keeps whatever was saved there before.
							CompoundTag _nti = new CompoundTag();
							_stk.m_41739_(_nti);
							entity.getPersistentData().m_128365_("SInv_" + _idx, _nti);
						}
					}
				}
			}
		}

		if (world != null) {
			if (world.m_5776_()) {
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "shadow_inventory_close", true);
			} else if (world instanceof ServerLevel _level && entity instanceof Player) {
				List<Connection> _cons = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_cons) {
					Iterator<Connection> _iter = _cons.iterator();
					while (_iter.hasNext()) {
						Connection _c = _iter.next();
						if (!_c.m_129537_() && _c.m_129536_()) {
							JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("shadow_inventory_close"), entity.m_19879_(), true),
									_c, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
