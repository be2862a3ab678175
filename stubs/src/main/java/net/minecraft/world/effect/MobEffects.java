// Stand-in for Minecraft: the status effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
	public static final Holder<MobEffect> SLOWNESS = new Holder<>(new MobEffect());

	private MobEffects() {}
}
