// Stand-in for Minecraft's KeyframeAnimation (class_11509): an Animation bound to parts, adding its pose at a time.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Vector3f;

public class class_11509 {

	private record Channel(class_630 part, class_7179 transformation) {
	}

	private final class_7184 animation;
	private final List<Channel> channels = new ArrayList<>();
	private final Vector3f value = new Vector3f();

	class_11509(class_7184 animation, class_630 root) {
		this.animation = animation;
		animation.channels().forEach((name, transformations) -> {
			class_630 part = root.findDescendant(name);
			if (part != null) {
				for (class_7179 transformation : transformations) {
					this.channels.add(new Channel(part, transformation));
				}
			}
		});
	}

	public void method_71984(long millis, float scale) {
		float length = this.animation.length();
		float seconds = millis / 1000.0F;
		if (this.animation.looping()) {
			seconds = length > 0.0F ? seconds % length : 0.0F;
		} else {
			seconds = Math.min(seconds, length);
		}
		for (Channel channel : this.channels) {
			class_7186[] keyframes = channel.transformation().keyframes();
			if (keyframes.length == 0) {
				continue;
			}
			int next = 0;
			while (next < keyframes.length && keyframes[next].seconds() <= seconds) {
				next++;
			}
			if (next == 0) {
				this.value.set(keyframes[0].target());
			} else if (next == keyframes.length) {
				this.value.set(keyframes[next - 1].target());
			} else {
				class_7186 from = keyframes[next - 1];
				class_7186 to = keyframes[next];
				// Always interpolates linearly here; Minecraft's keyframes each carry their own
				// interpolation, linear or Catmull-Rom, and this stub ignores it.
				from.target().lerp(to.target(), (seconds - from.seconds()) / (to.seconds() - from.seconds()), this.value);
			}
			this.value.mul(scale);
			class_630 part = channel.part();
			switch (channel.transformation().target()) {
				case field_37886 -> {
					part.field_3657 += this.value.x;
					part.field_3656 += this.value.y;
					part.field_3655 += this.value.z;
				}
				case field_37887 -> {
					part.field_3654 += this.value.x;
					part.field_3675 += this.value.y;
					part.field_3674 += this.value.z;
				}
			}
		}
	}
}
