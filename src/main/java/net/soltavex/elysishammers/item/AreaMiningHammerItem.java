/*
 * Pickaxe-template item that, when a server player mines a block without sneaking, also breaks the
 * surrounding area through AreaMining.mine, then sends a burst of block particles and, if one was
 * given, plays a sound. The tier's material sets the tool stats, and the radius feeds both the
 * mining call and the size label that the constructor computes once for the tooltip. A per-thread
 * flag wraps mineBlock, so any mineBlock call made on the same thread before the outer call
 * returns gives false instead of recursing.
 */
package net.soltavex.elysishammers.item;

import java.util.function.Consumer;

import net.soltavex.elysishammers.ModLang;
import net.soltavex.elysishammers.util.AreaMining;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Pickaxe-template hammer whose mining breaks additional blocks in a
 * {@code (2r + 1) x (2r + 1)} area (see {@link AreaMining}). The tool material
 * and preview color come from the supplied {@link HammerTier}.
 */
public class AreaMiningHammerItem extends Item {
  /** Set while this thread is inside {@link #mineBlock}, so nested calls do nothing. */
  private static final ThreadLocal<Boolean> AREA_MINING = ThreadLocal.withInitial(() -> false);

  private final HammerTier hammerTier;
  private final int radius;
  private final String areaLabel;
  private final String flavorKey;
  /**
   * When null, area mining plays no sound.
   */
  @Nullable
  private final SoundEvent areaSound;

  public AreaMiningHammerItem(HammerTier tier, float attackDamage, float attackSpeed, int radius,
      @Nullable SoundEvent areaSound, String flavorKey, Properties properties) {
    super(properties.pickaxe(tier.material(), attackDamage, attackSpeed));
    this.hammerTier = tier;
    this.radius = radius;
    this.areaSound = areaSound;
    this.flavorKey = flavorKey;
    // Edge length of the square: radius 1 gives 3 and the label "3x3", and radius 0 gives "1x1".
    int side = radius * 2 + 1;
    this.areaLabel = side + "x" + side;
  }

  public HammerTier hammerTier() {
    return hammerTier;
  }

  public int areaRadius() {
    return radius;
  }

  @Override
  public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miningEntity) {
    // A nested call on this thread returns false and skips both super.mineBlock and the area work.
    if (AREA_MINING.get()) return false;
    AREA_MINING.set(true);
    try {
      // The base handling runs first, and its result is what every later path returns.
      boolean result = super.mineBlock(stack, level, state, pos, miningEntity);
      // Area mining happens only on the server and only for a ServerPlayer. The client and other
      // entities get just the base result.
      if (level.isClientSide() || !(level instanceof ServerLevel serverLevel)
          || !(miningEntity instanceof ServerPlayer player)) return result;
      // Sneaking suppresses the area mining.
      if (player.isShiftKeyDown()) return result;

      // The block that triggered this call is the centre, and radius is passed on unchanged.
      AreaMining.mine(serverLevel, player, pos, radius);
      // Sends twelve particles of the mined block state, centred on the block, spread 0.5 on each
      // axis with speed 0.12.
      serverLevel.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, state),
          pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, 12, 0.5D, 0.5D, 0.5D, 0.12D);
      if (areaSound != null) {
        // With a null player, the sound goes to every nearby player, including the one mining.
        serverLevel.playSound(null, pos, areaSound, SoundSource.BLOCKS, 1.0F, 1.0F);
      }
      return result;
    } finally {
      // Runs even if mining throws, so a failure does not leave mineBlock on this thread returning
      // false from then on.
      AREA_MINING.set(false);
    }
  }

  @Override
  public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay,
      Consumer<Component> tooltip, TooltipFlag tooltipFlag) {
    super.appendHoverText(stack, context, tooltipDisplay, tooltip, tooltipFlag);
    // areaLabel fills the argument slot of the area tooltip translation.
    tooltip.accept(Component.translatable(ModLang.TOOLTIP_AREA, areaLabel).withStyle(ChatFormatting.GRAY));
    tooltip.accept(Component.translatable(flavorKey).withStyle(ChatFormatting.GRAY));
  }
}
