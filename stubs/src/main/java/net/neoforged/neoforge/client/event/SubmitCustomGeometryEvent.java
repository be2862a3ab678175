// Stand-in for NeoForge: posted on the game bus when a frame takes custom geometry.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.LevelRenderState;
import net.neoforged.bus.api.Event;

public class SubmitCustomGeometryEvent extends Event {
	private final PoseStack poseStack;
	private final SubmitNodeCollector submitNodeCollector;
	private final LevelRenderState levelRenderState;

	public SubmitCustomGeometryEvent(PoseStack poseStack, SubmitNodeCollector submitNodeCollector,
			LevelRenderState levelRenderState) {
		this.poseStack = poseStack;
		this.submitNodeCollector = submitNodeCollector;
		this.levelRenderState = levelRenderState;
	}

	public PoseStack getPoseStack() {
		return poseStack;
	}

	public SubmitNodeCollector getSubmitNodeCollector() {
		return submitNodeCollector;
	}

	public LevelRenderState getLevelRenderState() {
		return levelRenderState;
	}
}
