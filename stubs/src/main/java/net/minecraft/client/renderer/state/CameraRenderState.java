// Stand-in for Minecraft: where the camera is for a frame.
package net.minecraft.client.renderer.state;

import net.minecraft.world.phys.Vec3;

public class CameraRenderState {
	public Vec3 pos = new Vec3(0.0D, 0.0D, 0.0D);
}
