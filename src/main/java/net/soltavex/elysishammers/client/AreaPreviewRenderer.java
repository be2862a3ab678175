package net.soltavex.elysishammers.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.soltavex.elysishammers.ElysisHammers;
import net.soltavex.elysishammers.item.AreaMiningHammerItem;
import net.soltavex.elysishammers.util.AreaMining;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.SubmitCustomGeometryEvent;

/**
 * Client-side preview of an area-mining hammer's reach. While the player
 * looks at a block with a hammer in the main hand, every affected block is
 * submitted as a translucent wireframe outline in the hammer's tier color,
 * with a slightly larger soft glow outline around each one. Sneaking shrinks
 * the preview to the single targeted block. The whole grid gently pulses.
 */
@EventBusSubscriber(modid = ElysisHammers.MOD_ID, value = Dist.CLIENT)
public final class AreaPreviewRenderer {
  /** Outline alpha — kept visible but not garish. */
  private static final float OUTLINE_ALPHA = 0.55F;
  /** Soft glow around each block — dim enough to sit on any terrain. */
  private static final float GLOW_ALPHA = 0.16F;
  /** Outline slightly outside the block box to avoid z-fighting. */
  private static final double OUTLINE_INFLATE = 0.002D;
  /** Soft "glow" — a little further outside the block box than the outline. */
  private static final double GLOW_INFLATE = 0.014D;
  /** Pulse strength: ±12% alpha, slow and subtle. */
  private static final float PULSE_AMPLITUDE = 0.12F;
  /**
   * The sine argument is in radians per tick, so one pulse takes 2π / 0.08 ≈ 78.5 ticks, about 3.9
   * s at 20 ticks per second.
   */
  private static final float PULSE_SPEED = 0.08F;
  private static final float LINE_WIDTH = 1.0F;

  /**
   * Both shapes are built once around the unit cube at the origin; submitBox moves them to each
   * block.
   */
  private static final VoxelShape OUTLINE_SHAPE =
      Shapes.box(-OUTLINE_INFLATE, -OUTLINE_INFLATE, -OUTLINE_INFLATE,
          1.0D + OUTLINE_INFLATE, 1.0D + OUTLINE_INFLATE, 1.0D + OUTLINE_INFLATE);
  private static final VoxelShape GLOW_SHAPE =
      Shapes.box(-GLOW_INFLATE, -GLOW_INFLATE, -GLOW_INFLATE,
          1.0D + GLOW_INFLATE, 1.0D + GLOW_INFLATE, 1.0D + GLOW_INFLATE);

  private AreaPreviewRenderer() {
  }

  @SubscribeEvent
  public static void onSubmitCustomGeometry(SubmitCustomGeometryEvent event) {
    Minecraft minecraft = Minecraft.getInstance();
    // Level and player are null outside a world, and spectators cannot mine, so there is nothing
    // to preview.
    if (minecraft.level == null || minecraft.player == null || minecraft.player.isSpectator()) return;
    if (!(minecraft.player.getMainHandItem().getItem() instanceof AreaMiningHammerItem hammer)) return;
    // The hit result may be an entity or a miss, and a BlockHitResult can itself carry type MISS,
    // so both checks are needed.
    if (!(minecraft.hitResult instanceof BlockHitResult hit) || hit.getType() != HitResult.Type.BLOCK) return;

    // Radius 0 leaves only the targeted block, matching mineBlock, which skips area mining while
    // sneaking.
    int radius = minecraft.player.isShiftKeyDown() ? 0 : hammer.areaRadius();
    int rgb = hammer.hammerTier().previewColor();
    // The pulse factor ranges from 0.88 to 1.12, so outline alpha swings between about 0.48 and
    // 0.62.
    float pulse = 1.0F + PULSE_AMPLITUDE * Mth.sin(minecraft.player.tickCount * PULSE_SPEED);
    int glowColor = argb(rgb, GLOW_ALPHA * pulse);
    int outlineColor = argb(rgb, OUTLINE_ALPHA * pulse);

    PoseStack poseStack = event.getPoseStack();
    SubmitNodeCollector collector = event.getSubmitNodeCollector();
    Vec3 camera = event.getLevelRenderState().cameraRenderState.pos;

    AreaMining.forEachTarget(minecraft.level, minecraft.player, hit.getBlockPos(), radius, true,
        pos -> submitBox(poseStack, collector, camera, pos, glowColor, outlineColor));
  }

  private static void submitBox(PoseStack poseStack, SubmitNodeCollector collector, Vec3 camera,
      BlockPos pos, int glowColor, int outlineColor) {
    // Push and pop keep each block's translation from adding onto the next one.
    poseStack.pushPose();
    // Offsets are relative to the camera, so each block is placed at its world position minus the
    // camera position.
    poseStack.translate(pos.getX() - camera.x, pos.getY() - camera.y, pos.getZ() - camera.z);
    // Glow first, then the crisp outline.
    collector.submitShapeOutline(poseStack, GLOW_SHAPE, RenderTypes.lines(), glowColor, LINE_WIDTH, false);
    collector.submitShapeOutline(poseStack, OUTLINE_SHAPE, RenderTypes.lines(), outlineColor, LINE_WIDTH, false);
    poseStack.popPose();
  }

  private static int argb(int rgb, float alpha) {
    // The cast truncates, e.g. 0.16 * 255 = 40.8 gives 40; the clamp keeps out-of-range alpha in
    // 0..255.
    int a = Mth.clamp((int) (alpha * 255.0F), 0, 255);
    // Any alpha bits in the tier color are discarded and replaced by the computed alpha.
    return (a << 24) | (rgb & 0xFFFFFF);
  }
}
