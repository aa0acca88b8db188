package com.calvoza.scp096.client.renderer;

import com.calvoza.scp096.entity.SCP096Entity;

import javax.annotation.Nullable;

import net.minecraft.class_10042;
import net.minecraft.class_243;

/** Extracted each frame: the bag on its head and the progress of every animation clip. */
public class SCP096RenderState extends class_10042 {

	/**
	 * Array sizes follow the Clip count, matching the renderer's loop and the model's ordinal
	 * indexing.
	 */
	private static final int CLIPS = SCP096Entity.Clip.values().length;

	/** Whether the bag is shown on the head. */
	public boolean bagged;
	/** 0 = arms swing freely, 1 = arms fully in the bagged pose. */
	public float bagBlend;

	/**
	 * All three arrays are indexed by Clip.ordinal() and every slot is written by the renderer on
	 * each extraction.
	 */
	public final boolean[] clipStarted = new boolean[CLIPS];
	public final long[] clipTime = new long[CLIPS];
	public final float[] clipWeight = new float[CLIPS];

	/** How far climb_over has risen; scales the clip's vertical travel. */
	public float climbRise;
	/** Offset from the current position back to the climb anchor, or null when there is none. */
	@Nullable
	public class_243 climbDrift;
}
