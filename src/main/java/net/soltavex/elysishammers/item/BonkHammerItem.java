/*
 * Sets up a mining item with Properties.pickaxe, using the given tier's material, damage and
 * speed. Its tooltip gets one grey line, translated from the flavor key, after the lines the base
 * Item adds.
 */
package net.soltavex.elysishammers.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * Pickaxe-template hammer that mines a single block, with a flavor line in its tooltip.
 */
public class BonkHammerItem extends Item {
  private final String flavorKey;

  public BonkHammerItem(HammerTier tier, float attackDamage, float attackSpeed, String flavorKey,
      Properties properties) {
    // pickaxe runs on the properties before they reach the Item constructor, so the constructor
    // sees the tool settings already applied.
    super(properties.pickaxe(tier.material(), attackDamage, attackSpeed));
    this.flavorKey = flavorKey;
  }

  @Override
  public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay,
      Consumer<Component> tooltip, TooltipFlag tooltipFlag) {
    super.appendHoverText(stack, context, tooltipDisplay, tooltip, tooltipFlag);
    tooltip.accept(Component.translatable(flavorKey).withStyle(ChatFormatting.GRAY));
  }
}
