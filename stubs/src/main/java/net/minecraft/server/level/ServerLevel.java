// Stand-in for Minecraft: the server's world; particles and sounds are kept, not sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public record Particles(ParticleOptions options, double x, double y, double z, int count, double dx, double dy,
			double dz, double speed) {}

	public record Sound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume,
			float pitch) {}

	public final List<Particles> particles = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();

	public ServerLevel() {
		super(false);
	}

	/**
	 * Returns nothing, unlike Minecraft, where it returns how many players the particles were sent
	 * to.
	 */
	public void sendParticles(ParticleOptions options, double x, double y, double z, int count, double dx, double dy,
			double dz, double speed) {
		particles.add(new Particles(options, x, y, z, count, dx, dy, dz, speed));
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume,
			float pitch) {
		sounds.add(new Sound(except, pos, sound, source, volume, pitch));
	}
}
