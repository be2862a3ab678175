// Stand-in for Minecraft: an entity with a main hand and status effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private ItemStack mainHandItem = ItemStack.EMPTY;

	public LivingEntity(Level level) {
		super(level);
	}

	public ItemStack getMainHandItem() {
		return mainHandItem;
	}

	public void setItemInHand(ItemStack stack) {
		mainHandItem = stack;
	}

	/**
	 * Keeps every instance in this stub, duplicates included, while the game holds one per effect
	 * type and may merge or refuse it.
	 */
	public boolean addEffect(MobEffectInstance effect) {
		return effects.add(effect);
	}

	public List<MobEffectInstance> getActiveEffects() {
		return effects;
	}
}
