/*
 * Runs one tick of an owned mob's behaviour. It ages the entity and removes it after a fixed
 * lifespan, then resolves its owner from the projectile owner or stored UUID tags. It copies the
 * owner's group numbers into its own persistent data and pulls it back to the owner across
 * dimensions or distance. It then applies effects scaled from an attribute value, picks a target
 * through a priority chain filtered by shouldIgnoreTarget and isOwner, and either chases and
 * attacks or follows. The counters life_timer, cnt_target, cnt_howl and skill persist in the
 * entity's data between calls, so the method expects one call per tick.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.AIActiveProcedure;
import net.mcreator.jujutsucraft.procedures.AttackBeastProcedure;
import net.mcreator.jujutsucraft.procedures.CalculateAttackProcedure;
import net.mcreator.jujutsucraft.procedures.FollowEntityProcedure;
import net.mcreator.jujutsucraft.procedures.GetEntityFromUUIDProcedure;
import net.mcreator.jujutsucraft.procedures.LogicOwnerExistProcedure;
import net.mcreator.jujutsucraft.procedures.ResetCounterProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class AishadowdogProcedure {
	/**
	 * 30 minutes times 60 seconds times 20 ticks per second gives 36000. life_timer grows by one
	 * per call, so the entity lasts that many calls.
	 */
	private static final double MAX_LIFESPAN_TICKS = 30 * 60 * 20.0;
	/**
	 * 225.0 is compared against a squared distance, so the limit is 15 blocks without taking a
	 * square root.
	 */
	private static final double TELEPORT_DISTANCE_SQUARED = 15.0 * 15.0;

	public static void execute ( LevelAccessor world , double x , double y , double z , Entity entity ) {
		if ( entity == null ) {
			return;
		}
		CompoundTag persistentData = entity . getPersistentData ( );
		// life_timer is incremented and written back before the lifespan check, so an entity with
		// no tag yet reads 0.0 and stores 1.0 on its first call.
		double lifeTimer = persistentData . m_128459_ ( "life_timer" ) + 1.0;
		persistentData . m_128347_ ( "life_timer" , lifeTimer );
		if ( lifeTimer >= MAX_LIFESPAN_TICKS ) {
			// Removal only happens on the server side, but the method returns on both sides, so an
			// expired entity does no further work this tick.
			if ( ! entity . m_9236_ ( ) . m_5776_ ( ) ) {
				entity . m_146870_ ( );
			}
			return;
		}
		Entity ownerEntity = null;
		// The owner is looked up from three sources in order: the projectile owner, the UUID-typed
		// OwnerUUID tag, then the string OWNER_UUID tag when LogicOwnerExistProcedure agrees. Each
		// later source is tried only while the owner is still null.
		if ( entity instanceof Projectile projectile ) {
			ownerEntity = projectile . m_19749_ ( );
		}
		if ( ownerEntity == null && persistentData . m_128441_ ( "OwnerUUID" ) ) {
			UUID ownerUUID = persistentData . m_128342_ ( "OwnerUUID" );
			ownerEntity = GetEntityFromUUIDProcedure . execute ( world , ownerUUID . toString ( ) );
		}
		if ( ownerEntity == null && LogicOwnerExistProcedure . execute ( world , entity ) ) {
			ownerEntity = GetEntityFromUUIDProcedure . execute ( world , persistentData . m_128461_ ( "OWNER_UUID" ) );
		}
		// The found owner is written back in both the string and UUID forms, so later ticks and
		// isOwner can match it either way.
		if ( ownerEntity != null ) {
			persistentData . m_128359_ ( "OWNER_UUID" , ownerEntity . m_20148_ ( ) . toString ( ) );
			persistentData . m_128359_ ( "OWNER_NAME" , ownerEntity . m_7755_ ( ) . getString ( ) );
			persistentData . m_128362_ ( "OwnerUUID" , ownerEntity . m_20148_ ( ) );
			CompoundTag ownerData = ownerEntity . getPersistentData ( );
			// Each value is copied only while this entity's own value is 0.0. A nonzero value is
			// never overwritten, and if the owner's value is also 0.0 the copy repeats every tick.
			if ( persistentData . m_128459_ ( "NameRanged_ranged" ) == 0.0 ) {
				persistentData . m_128347_ ( "NameRanged_ranged" , ownerData . m_128459_ ( "NameRanged" ) );
			}
			if ( persistentData . m_128459_ ( "faction_num" ) == 0.0 ) {
				persistentData . m_128347_ ( "faction_num" , ownerData . m_128459_ ( "faction_num" ) );
			}
			if ( persistentData . m_128459_ ( "friend_num" ) == 0.0 ) {
				persistentData . m_128347_ ( "friend_num" , ownerData . m_128459_ ( "friend_num" ) );
			}
			// For example, an owner 20 blocks away in the same dimension gives a squared distance
			// of 400, which is over 225. The entity is then set to the owner's position and
			// f_19789_ is zeroed.
			if ( ! entity . m_9236_ ( ) . m_5776_ ( ) ) {
				boolean inDifferentDimensions = entity . m_9236_ ( ) != ownerEntity . m_9236_ ( );
				boolean isTooFar = entity . m_20280_ ( ownerEntity ) > TELEPORT_DISTANCE_SQUARED;
				if ( inDifferentDimensions || isTooFar ) {
					// After a dimension change the method returns at once, because everything
					// below works on the original entity reference, not movedEntity. If the change
					// yields null, or the owner's level is not a ServerLevel, the same-level
					// position set below runs instead.
					if ( inDifferentDimensions && ownerEntity . m_9236_ ( ) instanceof ServerLevel targetLevel ) {
						Entity movedEntity = entity . m_5489_ ( targetLevel );
						if ( movedEntity != null ) {
							movedEntity . m_6021_ ( ownerEntity . m_20185_ ( ) , ownerEntity . m_20186_ ( ) , ownerEntity . m_20189_ ( ) );
							movedEntity . f_19789_ = 0;
							return;
						}
					}
					entity . m_6021_ ( ownerEntity . m_20185_ ( ) , ownerEntity . m_20186_ ( ) , ownerEntity . m_20189_ ( ) );
					entity . f_19789_ = 0;
				}
			}
		}
		double rnd = 0.0;
		double level_resistance = 0.0;
		double level_damage = 0.0;
		double NUM1 = 0.0;
		if ( entity . m_6084_ ( ) ) {
			AIActiveProcedure . execute ( world , x , y , z , entity );
			if ( entity instanceof LivingEntity livingEntity ) {
				NUM1 = persistentData . m_128459_ ( "Strength" ) * 0.7;
				// cnt_howl counts down by one per tick and stops at 0.0; nothing in this method
				// raises it.
				if ( persistentData . m_128459_ ( "cnt_howl" ) > 0.0 ) {
					persistentData . m_128347_ ( "cnt_howl" , persistentData . m_128459_ ( "cnt_howl" ) - 1.0 );
				}
				// rnd stays 0.0 when the attribute is absent, so both effect levels become 0.
				if ( livingEntity . m_21204_ ( ) . m_22171_ ( Attributes . f_22281_ ) ) {
					AttributeInstance attribute = livingEntity . m_21051_ ( Attributes . f_22281_ );
					if ( attribute != null ) {
						rnd = attribute . m_22135_ ( );
					}
				}
				// The levels scale with the attribute value and are capped at 2.25. Value 40 gives
				// floor(1.5)=1 for resistance and 0.7 for damage, which casts to amplifier 0.
				// Value 80 gives floor(3.0)=3, capped to 2.25, so the amplifiers are 2 and 1.
				level_resistance = Math . min ( Math . floor ( rnd * 0.0375 ) , 2.25 );
				level_damage = level_resistance * 0.7;
				// Each effect is added with duration -1 only when it is absent, so its amplifier
				// is fixed at first application and later attribute changes do not update it.
				if ( ! livingEntity . m_21023_ ( MobEffects . f_19600_ ) && ! livingEntity . m_9236_ ( ) . m_5776_ ( ) ) {
					livingEntity . m_7292_ ( new MobEffectInstance ( MobEffects . f_19600_ , - 1 , ( int ) level_damage , false , false ) );
				}
				if ( ! livingEntity . m_21023_ ( MobEffects . f_19606_ ) && ! livingEntity . m_9236_ ( ) . m_5776_ ( ) ) {
					livingEntity . m_7292_ ( new MobEffectInstance ( MobEffects . f_19606_ , - 1 , ( int ) level_resistance , false , false ) );
				}
				if ( entity instanceof Mob mobEntity ) {
					// Target priority: owner's attacker, owner's victim, own attacker, then the nearest valid entity
					LivingEntity targetToAttack = mobEntity . m_5448_ ( );
					if ( ownerEntity instanceof LivingEntity livingOwner ) {
						LivingEntity hurtMob = livingOwner . m_21214_ ( );
						LivingEntity hurtByMob = livingOwner . m_21188_ ( );
						if ( hurtByMob != null && hurtByMob . m_6084_ ( ) && ! shouldIgnoreTarget ( entity , ownerEntity , hurtByMob ) ) {
							targetToAttack = hurtByMob;
							mobEntity . m_6710_ ( hurtByMob );
						}
						else if ( hurtMob != null && hurtMob . m_6084_ ( ) && ! shouldIgnoreTarget ( entity , ownerEntity , hurtMob ) ) {
							targetToAttack = hurtMob;
							mobEntity . m_6710_ ( hurtMob );
						}
					}
					if ( targetToAttack == null ) {
						LivingEntity selfHurtBy = mobEntity . m_21188_ ( );
						if ( selfHurtBy != null && selfHurtBy . m_6084_ ( ) && ! shouldIgnoreTarget ( entity , ownerEntity , selfHurtBy ) ) {
							targetToAttack = selfHurtBy;
							mobEntity . m_6710_ ( selfHurtBy );
						}
					}
					if ( targetToAttack == null ) {
						double searchRadius = 24.0;
						AABB boundingBox = entity . m_20191_ ( ) . m_82377_ ( searchRadius , searchRadius , searchRadius );
						// A final copy is needed because ownerEntity is reassigned above, and the
						// lambda can only capture an effectively final variable.
						final Entity finalOwner = ownerEntity;
						List < LivingEntity > nearbyEnemies = world . m_6443_ ( LivingEntity . class , boundingBox , target -> target . m_6084_ ( ) && ! shouldIgnoreTarget ( entity , finalOwner , target ) );
						if ( ! nearbyEnemies . isEmpty ( ) ) {
							// Candidates are sorted by squared distance to this entity, so the
							// closest filtered one is taken. The box extends 24 blocks past the
							// bounding box on each axis, so its corners reach further than 24
							// blocks in a straight line.
							nearbyEnemies . sort ( java . util . Comparator . comparingDouble ( e -> e . m_20280_ ( entity ) ) );
							targetToAttack = nearbyEnemies . get ( 0 );
							mobEntity . m_6710_ ( targetToAttack );
						}
					}
					// The starting target taken from the mob was never filtered, so every choice
					// is checked again here; a dead or ignored target clears the mob's target.
					if ( targetToAttack != null && ( shouldIgnoreTarget ( entity , ownerEntity , targetToAttack ) || ! targetToAttack . m_6084_ ( ) ) ) {
						mobEntity . m_6710_ ( null );
						targetToAttack = null;
					}
					if ( targetToAttack != null ) {
						mobEntity . m_21573_ ( ) . m_5624_ ( targetToAttack , 1.35 );
						AttackBeastProcedure . execute ( world , x , y , z , entity );
						// cnt_target rises by one per tick while a target exists, up to 20. From
						// its second tick on, skill is reset to 0.0 while cnt_x is below 10. Once
						// it reaches 20, ResetCounterProcedure runs instead.
						if ( persistentData . m_128459_ ( "cnt_target" ) < 20.0 ) {
							persistentData . m_128347_ ( "cnt_target" , persistentData . m_128459_ ( "cnt_target" ) + 1.0 );
							if ( persistentData . m_128459_ ( "cnt_target" ) > 1.0 && persistentData . m_128459_ ( "cnt_x" ) < 10.0 ) {
								persistentData . m_128347_ ( "skill" , 0.0 );
							}
						}
						else {
							ResetCounterProcedure . execute ( entity );
						}
					}
					else {
						// Without a target, the entity follows and both cnt_target and skill
						// return to 0.0, so the next chase starts its counters fresh.
						FollowEntityProcedure . execute ( world , entity );
						persistentData . m_128347_ ( "cnt_target" , 0.0 );
						persistentData . m_128347_ ( "skill" , 0.0 );
					}
					// A nonzero skill runs the attack calculation; otherwise a new skill is chosen
					// only while a target exists.
					if ( persistentData . m_128459_ ( "skill" ) != 0.0 ) {
						CalculateAttackProcedure . execute ( world , entity );
					}
					else if ( targetToAttack != null && persistentData . m_128459_ ( "skill" ) == 0.0 ) {
						// Math.random() is in [0,1), so the value inside floor is in [1.0,1.5) and
						// the result is always 1.0.
						rnd = Math . floor ( Math . random ( ) * 5.0 * 0.1 + 1.0 );
						persistentData . m_128347_ ( "skill" , rnd );
						if ( ! mobEntity . m_9236_ ( ) . m_5776_ ( ) ) {
							Object effectObj = JujutsucraftModMobEffects . CURSED_TECHNIQUE . get ( );
							// The registry value is checked as a MobEffect before the cast, so no
							// effect is added if it is anything else.
							if ( effectObj instanceof MobEffect ) {
								mobEntity . m_7292_ ( new MobEffectInstance ( ( MobEffect ) effectObj , - 1 , ( int ) rnd , false , false ) );
							}
						}
					}
				}
			}
		}
	}

	/**
	 * True when target is the resolved owner by reference or UUID, matches either stored owner
	 * tag, or shares this entity's friend_num. A friend_num of 0.0 never counts as a match.
	 */
	private static boolean isOwner ( Entity entity , Entity ownerEntity , Entity target ) {
		if ( target == null ) {
			return false;
		}
		if ( ownerEntity != null && ( target == ownerEntity || target . m_20148_ ( ) . equals ( ownerEntity . m_20148_ ( ) ) ) ) {
			return true;
		}
		CompoundTag entityData = entity . getPersistentData ( );
		String myOwnerUUID = entityData . m_128461_ ( "OWNER_UUID" );
		if ( ! myOwnerUUID . isEmpty ( ) && myOwnerUUID . equals ( target . m_20148_ ( ) . toString ( ) ) ) {
			return true;
		}
		if ( entityData . m_128441_ ( "OwnerUUID" ) && target . m_20148_ ( ) . equals ( entityData . m_128342_ ( "OwnerUUID" ) ) ) {
			return true;
		}
		double myFriendNum = entityData . m_128459_ ( "friend_num" );
		return myFriendNum != 0.0 && myFriendNum == target . getPersistentData ( ) . m_128459_ ( "friend_num" );
	}

	/**
	 * A target is ignored if it is null, this entity, owner-related per isOwner, of the same
	 * entity type, or a player for whom m_7500_ or m_5833_ holds. It is also ignored if it carries
	 * the same nonempty OWNER_UUID as this entity; an empty OWNER_UUID turns that last check off.
	 */
	private static boolean shouldIgnoreTarget ( Entity entity , Entity ownerEntity , Entity target ) {
		if ( target == null || target == entity ) {
			return true;
		}
		if ( isOwner ( entity , ownerEntity , target ) ) {
			return true;
		}
		if ( target . m_6095_ ( ) == entity . m_6095_ ( ) ) {
			return true;
		}
		if ( target instanceof Player player && ( player . m_7500_ ( ) || player . m_5833_ ( ) ) ) {
			return true;
		}
		String myOwnerUUID = entity . getPersistentData ( ) . m_128461_ ( "OWNER_UUID" );
		return ! myOwnerUUID . isEmpty ( ) && myOwnerUUID . equals ( target . getPersistentData ( ) . m_128461_ ( "OWNER_UUID" ) );
	}
}
