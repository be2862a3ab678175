/*
 * Axe-template melee item whose on-hit behaviour is a HitEffect supplied at construction. Each
 * hurtEnemy call runs the base handling first. Then, only when the target's level is a
 * ServerLevel, it applies the effect and calls ModNetwork.sendSquash for the target, in that
 * order. The flavor and effect keys become two gray tooltip lines, flavor first.
 */
package net.soltavex.elysishammers.item;

import java.util.function.Consumer;

import net.soltavex.elysishammers.network.ModNetwork;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * Axe-template hammer: each weapon fires its own {@link HitEffect} on melee impact.
 */
public class WarhammerItem extends Item {
  private final String flavorKey;
  private final String effectKey;
  private final HitEffect hitEffect;

  public WarhammerItem(HammerTier tier, float attackDamage, float attackSpeed, String flavorKey,
      String effectKey, HitEffect hitEffect, Properties properties) {
    // Only the tier's material is used here, and its previewColor plays no part in this class.
    super(properties.axe(tier.material(), attackDamage, attackSpeed));
    this.flavorKey = flavorKey;
    this.effectKey = effectKey;
    this.hitEffect = hitEffect;
  }

  @Override
  public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    super.hurtEnemy(stack, target, attacker);
    // Server side only: apply the hit effect and notify clients of the squash.
    if (target.level() instanceof ServerLevel serverLevel) {
      hitEffect.apply(serverLevel, target, attacker);
      // Called after the effect, so it runs even if the effect has just changed the target's
      // state.
      ModNetwork.sendSquash(target);
    }
  }

  @Override
  public void appendHoverText(ItemStack stack, TooltipContext context,
      TooltipDisplay tooltipDisplay, Consumer<Component> tooltip, TooltipFlag tooltipFlag) {
    super.appendHoverText(stack, context, tooltipDisplay, tooltip, tooltipFlag);
    tooltip.accept(Component.translatable(flavorKey).withStyle(ChatFormatting.GRAY));
    tooltip.accept(Component.translatable(effectKey).withStyle(ChatFormatting.GRAY));
  }

  /**
   * Implement it with a lambda. hurtEnemy calls it only with a ServerLevel, after the base hit
   * handling.
   */
  @FunctionalInterface
  public interface HitEffect {
    void apply(ServerLevel level, LivingEntity target, LivingEntity attacker);
  }
}
