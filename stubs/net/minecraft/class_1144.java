// Stand-in for Minecraft's SoundManager (class_1144): keeps what plays and ticks the moving sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
	private final List<class_1101> playing = new ArrayList<>();
	/** Every sound ever started, in order. */
	public final List<class_1101> started = new ArrayList<>();

	/** Asked as the game asks: a sound that can't play, or is silent and need not play, is dropped. */
	public void method_4873(class_1113 sound) {
		class_1101 moving = (class_1101) sound;
		if (sound.method_26273() && (moving.getVolume() > 0 || sound.method_4785())) {
			this.playing.add(moving);
			this.started.add(moving);
		}
	}

	/** A one-shot sound plays for one tick here (the placeholder is silent); a loop until it is done. */
	public void tick() {
		this.playing.removeIf(sound -> {
			sound.method_16896();
			return sound.isDone() || !sound.isRepeatable();
		});
	}

	public List<class_1101> getPlaying() {
		return List.copyOf(this.playing);
	}
}
