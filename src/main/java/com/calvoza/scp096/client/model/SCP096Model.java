package com.calvoza.scp096.client.model;

import com.calvoza.scp096.SCP096Mod;
import com.calvoza.scp096.client.renderer.SCP096RenderState;
import com.calvoza.scp096.entity.SCP096Entity;

import net.minecraft.class_11509;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_7184;

/**
 * One part tree driven by every animation clip at once. Each started clip is applied with its
 * share of the total weight, so the pose is exact whenever only one clip is active.
 */
public class SCP096Model extends class_583<SCP096RenderState> {

	public static final class_5601 LAYER = new class_5601(SCP096Mod.id("scp096"), "main");

	// Parallel arrays indexed by Clip.ordinal().
	private static final class_7184[] CLIP_ANIMATIONS = {
			SCP096Animations.DOCILE,
			SCP096Animations.DOCILE_WALK,
			SCP096Animations.DOCILE_SIT,
			SCP096Animations.TRIGGERED,
			SCP096Animations.SCREAM,
			SCP096Animations.ENRAGED,
			SCP096Animations.ENRAGED_IDLE,
			SCP096Animations.ATTACK,
			SCP096Animations.CLIMBING,
			SCP096Animations.CLIMB_OVER
	};
	/**
	 * If Clip gains a constant without a matching entry above, a started clip with that ordinal
	 * indexes past the end of animations.
	 */
	private static final SCP096Entity.Clip[] CLIPS = SCP096Entity.Clip.values();

	// Extra rotation in degrees added to the arms while bagged; the left side mirrors y and z.
	private static final float[] BAG_ARM = {1.4F, 2.8F, 0.2F};
	private static final float[] BAG_FOREARM = {4.7F, 0.1F, 0.7F};
	private static final float[] BAG_HAND = {-7.3F, 6.6F, -6.1F};

	private final class_11509[] animations = new class_11509[CLIP_ANIMATIONS.length];

	private final class_630 rootBone;
	private final class_630 bag;
	private final class_630 rightArm;
	private final class_630 leftArm;
	private final class_630 rightForearm;
	private final class_630 leftForearm;
	private final class_630 rightHand;
	private final class_630 leftHand;

	public SCP096Model(class_630 root) {
		super(root);
		this.rootBone = root.method_32086("root");
		class_630 chest = this.rootBone.method_32086("body").method_32086("chest");
		this.bag = chest.method_32086("neck").method_32086("head").method_32086("bag");
		this.rightArm = chest.method_32086("right_arm");
		this.leftArm = chest.method_32086("left_arm");
		this.rightForearm = this.rightArm.method_32086("right_forearm");
		this.leftForearm = this.leftArm.method_32086("left_forearm");
		this.rightHand = this.rightForearm.method_32086("right_hand");
		this.leftHand = this.leftForearm.method_32086("left_hand");

		for (int i = 0; i < CLIP_ANIMATIONS.length; i++) {
			// One baked animation per clip, bound to this model's part tree.
			this.animations[i] = CLIP_ANIMATIONS[i].method_71979(root);
		}
	}

	public static class_5607 createBodyLayer() {
		return SCP096Geometry.createBodyLayer();
	}

	@Override
	public void method_2819(SCP096RenderState state) {
		super.method_2819(state);
		// Root y is captured before any clip moves it, as the baseline for scaling climb_over's
		// vertical travel.
		float restY = this.rootBone.field_3656;
		this.bag.field_3665 = state.bagged;

		// Sum the weights of the started clips so each one gets its proportional share.
		float total = 0.0F;
		for (SCP096Entity.Clip clip : CLIPS) {
			if (state.clipStarted[clip.ordinal()]) {
				total += state.clipWeight[clip.ordinal()];
			}
		}

		float climbOver = 0.0F;
		for (SCP096Entity.Clip clip : CLIPS) {
			int i = clip.ordinal();
			// Only started clips count toward the total. Started weights 0.6 and 0.2 become shares
			// of 0.75 and 0.25, and shares of 0.001 or less are skipped.
			float weight = total > 0.0F ? state.clipWeight[i] / total : 0.0F;
			if (weight > 0.001F && state.clipStarted[i]) {
				this.animations[i].method_71984(state.clipTime[i], weight);
				if (clip == SCP096Entity.Clip.CLIMB_OVER) {
					// Keeps climb_over's share, so the drift shift fades in and out with the clip.
					climbOver = weight;
				}
			}
		}
		if (climbOver > 0.0F) {
			followClimbOver(state, climbOver, restY);
		}

		// Tilt the animated arms toward the bagged pose by bagBlend.
		if (state.bagBlend > 0.0F) {
			// This folds degree-to-radian conversion into the scale. At bagBlend 1, BAG_HAND's
			// -7.3° x becomes about -0.127 rad.
			float bagRadians = state.bagBlend * 0.017453292F;
			offset(this.rightArm, BAG_ARM, bagRadians, 1.0F);
			offset(this.leftArm, BAG_ARM, bagRadians, -1.0F);
			offset(this.rightForearm, BAG_FOREARM, bagRadians, 1.0F);
			offset(this.leftForearm, BAG_FOREARM, bagRadians, -1.0F);
			offset(this.rightHand, BAG_HAND, bagRadians, 1.0F);
			offset(this.leftHand, BAG_HAND, bagRadians, -1.0F);
		}
	}

	/**
	 * Scales climb_over's vertical travel by how far the climb has risen, then shifts the root by
	 * the drift back to the climb anchor, rotated into the body's frame and converted to pixels.
	 */
	private void followClimbOver(SCP096RenderState state, float weight, float restY) {
		// climbRise of 3 keeps the clip's full vertical travel. At 1.5 it keeps half, and at 0 the
		// root stays at rest height.
		this.rootBone.field_3656 = restY + (this.rootBone.field_3656 - restY) * state.climbRise / SCP096Entity.CLIMB_OVER_RISE;

		class_243 drift = state.climbDrift;
		if (drift == null) {
			return;
		}
		float yaw = state.field_53446 * 0.017453292F;
		float sin = class_3532.method_15374(yaw);
		float cos = class_3532.method_15362(yaw);
		// Drift is in blocks, so ×16 gives pixels. It is rotated by the body yaw into the model's
		// frame, and y is subtracted because model y grows downward.
		this.rootBone.field_3657 += (float) (drift.field_1352 * cos + drift.field_1350 * sin) * 16.0F * weight;
		this.rootBone.field_3656 -= (float) drift.field_1351 * 16.0F * weight;
		this.rootBone.field_3655 -= (float) (drift.field_1350 * cos - drift.field_1352 * sin) * 16.0F * weight;
	}

	/** Adds a scaled rotation to a part; {@code side} mirrors the y and z rotation. */
	private static void offset(class_630 part, float[] degrees, float scale, float side) {
		// The x rotation is never mirrored; only y and z take the side sign.
		part.field_3654 += degrees[0] * scale;
		part.field_3675 += degrees[1] * scale * side;
		part.field_3674 += degrees[2] * scale * side;
	}
}
