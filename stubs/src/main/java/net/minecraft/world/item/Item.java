// Stand-in for Minecraft: an item, keeping the properties it was built with.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public Properties properties() {
		return properties;
	}

	/** Called after this item broke a block; true when the item is a tool. */
	public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miningEntity) {
		// Only reports whether a material was set, while the game's tool also wears the stack
		// down.
		return properties.material != null;
	}

	public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {}

	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay,
			Consumer<Component> tooltip, TooltipFlag tooltipFlag) {}

	@Override
	public String toString() {
		return properties.id.location().toString();
	}

	public interface TooltipContext {}

	public static class Properties {
		public ResourceKey<Item> id;
		public ToolMaterial material;
		public float attackDamage;
		public float attackSpeed;
		public Rarity rarity = Rarity.COMMON;
		public boolean fireResistant;

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		/**
		 * Pickaxe and axe only record material, damage and speed in this stub, while the game also
		 * builds mining rules and attribute modifiers from them.
		 */
		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, attackDamage, attackSpeed);
		}

		public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, attackDamage, attackSpeed);
		}

		private Properties tool(ToolMaterial material, float attackDamage, float attackSpeed) {
			this.material = material;
			this.attackDamage = attackDamage;
			this.attackSpeed = attackSpeed;
			return this;
		}

		public Properties rarity(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		public Properties fireResistant() {
			fireResistant = true;
			return this;
		}
	}
}
