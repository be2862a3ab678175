// Stand-in for Minecraft: a status effect for a time, at a level.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public record MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {}
