// Stand-in for Minecraft: the state a level frame is drawn from.
package net.minecraft.client.renderer.state;

public class LevelRenderState {
	public final CameraRenderState cameraRenderState = new CameraRenderState();
}
