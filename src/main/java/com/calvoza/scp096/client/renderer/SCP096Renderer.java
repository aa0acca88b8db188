/*
 * Fills the render state each frame from the entity, values interpolated by partialTick: bag
 * visibility, bag arm blend, each clip's started flag, time and weight, the climb rise, and the
 * drift back to the climb anchor. The model poses itself only from this state.
 */
package com.calvoza.scp096.client.renderer;

import com.calvoza.scp096.SCP096Mod;
import com.calvoza.scp096.client.model.SCP096Model;
import com.calvoza.scp096.entity.SCP096Entity;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/** Draws SCP-096 with its animated model and a single texture. */
public class SCP096Renderer extends class_927<SCP096Entity, SCP096RenderState, SCP096Model> {

	private static final class_2960 TEXTURE = SCP096Mod.id("textures/entity/scp096.png");
	private static final SCP096Entity.Clip[] CLIPS = SCP096Entity.Clip.values();

	public SCP096Renderer(class_5617.class_5618 context) {
		super(context, new SCP096Model(context.method_32167(SCP096Model.LAYER)), 0.6F);
	}

	@Override
	public SCP096RenderState method_55269() {
		return new SCP096RenderState();
	}

	@Override
	public void method_62355(SCP096Entity entity, SCP096RenderState state, float partialTick) {
		super.method_62355(entity, state, partialTick);
		state.bagged = entity.hasBag();
		state.bagBlend = entity.bagBlend(partialTick);
		// The state arrays are sized by Clip.values().length and indexed by ordinal, matching the
		// model's indexing.
		for (SCP096Entity.Clip clip : CLIPS) {
			int i = clip.ordinal();
			state.clipStarted[i] = entity.clipStarted(clip);
			state.clipTime[i] = entity.clipTime(clip, partialTick);
			state.clipWeight[i] = entity.clipWeight(clip, partialTick);
		}
		state.climbRise = entity.climbRise();
		class_243 anchor = entity.climbAnchor();
		// The drift is the anchor minus the interpolated position: with the anchor at (10, 64, 5)
		// and the position at (9.5, 64.2, 5), it is (0.5, -0.2, 0). It stays null without an
		// anchor, and the model then skips the drift shift.
		state.climbDrift = anchor == null ? null : anchor.method_1020(entity.method_30950(partialTick));
	}

	@Override
	public class_2960 method_3885(SCP096RenderState state) {
		return TEXTURE;
	}
}
