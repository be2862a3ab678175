// Stand-in for Minecraft: the one client, with what the mod reads of it; a run sets the fields.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public ClientLevel level;
	public LocalPlayer player;
	public HitResult hitResult;

	public static Minecraft getInstance() {
		return INSTANCE;
	}
}
