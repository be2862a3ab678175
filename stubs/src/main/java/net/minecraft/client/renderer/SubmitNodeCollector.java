// Stand-in for Minecraft: keeps what is submitted for drawing instead of drawing it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SubmitNodeCollector {
	/** A submitted outline, with the translation of the pose it was submitted under. */
	public record ShapeOutline(Vec3 translation, VoxelShape shape, RenderType renderType, int color, float width) {}

	public final List<ShapeOutline> outlines = new ArrayList<>();

	public void submitShapeOutline(PoseStack poseStack, VoxelShape shape, RenderType renderType, int color,
			float width, boolean flag) {
		outlines.add(new ShapeOutline(poseStack.translation(), shape, renderType, color, width));
	}
}
