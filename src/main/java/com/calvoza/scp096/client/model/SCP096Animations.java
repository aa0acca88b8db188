/*
 * Defines SCP-096's animation clips as static keyframe constants, all built the same way.
 * class_7184.class_7185.method_41818 takes the clip length in seconds, each method_41820 adds a
 * channel for one named model part, and method_41821 finishes the clip. The part names follow the
 * model tree that ClientTest walks as root, body, chest, neck and head. The private helpers at the
 * end turn (seconds, x, y, z) tuples into keyframes and group those into rotation or translation
 * channels. Every clip except SCREAM, ATTACK and CLIMB_OVER calls method_41817, and ClientTest
 * checks those three lengths as one-shot clips.
 */
package com.calvoza.scp096.client.model;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * In clips that call method_41817, each moving channel ends on a keyframe at the clip's length
 * with its first keyframe's values, so the last pose equals the first. DOCILE's chest goes 0, 3, 0
 * over 0, 2 and 4 s, and TRIGGERED's head goes -6, 6, -6 over 0, 0.25 and 0.5 s. Paired limbs are
 * mirrored, as ENRAGED's legs swap ±45 at 0.3 s of 0.6. A channel with a single keyframe holds one
 * pose. SCREAM's arms and forearms start at the values TRIGGERED holds at 0 s: (-60, ∓20) and
 * -110.
 */
public final class SCP096Animations {

    /**
     * The class is never instantiated. The clips are static final fields built once at class
     * initialization, and they may call the static helpers even though those are declared after
     * them.
     */
    private SCP096Animations() {}

    // Standing still, breathing slowly through the chest and neck.
    public static final class_7184 DOCILE = class_7184.class_7185.method_41818(4.0F).method_41817()
            .method_41820("chest", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(2.0F, 3.0F, 0.0F, 0.0F), degrees(4.0F, 0.0F, 0.0F, 0.0F)))
            .method_41820("neck", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(2.0F, -2.0F, 0.0F, 0.0F), degrees(4.0F, 0.0F, 0.0F, 0.0F)))
            .method_41821();

    // Slow shambling walk: the legs swing 20 degrees each way and the arms sway against them.
    public static final class_7184 DOCILE_WALK = class_7184.class_7185.method_41818(2.0F).method_41817()
            .method_41820("right_leg", rotate(degrees(0.0F, -20.0F, 0.0F, 0.0F), degrees(1.0F, 20.0F, 0.0F, 0.0F), degrees(2.0F, -20.0F, 0.0F, 0.0F)))
            .method_41820("left_leg", rotate(degrees(0.0F, 20.0F, 0.0F, 0.0F), degrees(1.0F, -20.0F, 0.0F, 0.0F), degrees(2.0F, 20.0F, 0.0F, 0.0F)))
            .method_41820("right_shin", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(1.0F, 25.0F, 0.0F, 0.0F), degrees(2.0F, 0.0F, 0.0F, 0.0F)))
            .method_41820("left_shin", rotate(degrees(0.0F, 25.0F, 0.0F, 0.0F), degrees(1.0F, 0.0F, 0.0F, 0.0F), degrees(2.0F, 25.0F, 0.0F, 0.0F)))
            .method_41820("right_arm", rotate(degrees(0.0F, 8.0F, 0.0F, 0.0F), degrees(1.0F, -8.0F, 0.0F, 0.0F), degrees(2.0F, 8.0F, 0.0F, 0.0F)))
            .method_41820("left_arm", rotate(degrees(0.0F, -8.0F, 0.0F, 0.0F), degrees(1.0F, 8.0F, 0.0F, 0.0F), degrees(2.0F, -8.0F, 0.0F, 0.0F)))
            .method_41821();

    // Sitting on the ground: the root drops 20.8 pixels (face at 1.25 blocks), legs forward, arms folded.
    public static final class_7184 DOCILE_SIT = class_7184.class_7185.method_41818(1.0F).method_41817()
            .method_41820("root", translate(pixels(0.0F, 0.0F, -20.8F, 0.0F)))
            .method_41820("body", rotate(degrees(0.0F, 15.0F, 0.0F, 0.0F)))
            .method_41820("neck", rotate(degrees(0.0F, 10.0F, 0.0F, 0.0F)))
            .method_41820("right_leg", rotate(degrees(0.0F, -85.0F, 10.0F, 0.0F)))
            .method_41820("left_leg", rotate(degrees(0.0F, -85.0F, -10.0F, 0.0F)))
            .method_41820("right_arm", rotate(degrees(0.0F, -20.0F, 0.0F, 0.0F)))
            .method_41820("left_arm", rotate(degrees(0.0F, -20.0F, 0.0F, 0.0F)))
            .method_41820("right_forearm", rotate(degrees(0.0F, -70.0F, -35.0F, 0.0F)))
            .method_41820("left_forearm", rotate(degrees(0.0F, -70.0F, 35.0F, 0.0F)))
            .method_41821();

    // Panicking with both hands at the face, trembling and shaking the head.
    public static final class_7184 TRIGGERED = class_7184.class_7185.method_41818(0.5F).method_41817()
            .method_41820("body", rotate(degrees(0.0F, 10.0F, 0.0F, 0.0F)))
            .method_41820("head", rotate(degrees(0.0F, 0.0F, -6.0F, 0.0F), degrees(0.25F, 0.0F, 6.0F, 0.0F), degrees(0.5F, 0.0F, -6.0F, 0.0F)))
            .method_41820("right_arm", rotate(degrees(0.0F, -60.0F, -20.0F, 0.0F), degrees(0.25F, -65.0F, -20.0F, 0.0F), degrees(0.5F, -60.0F, -20.0F, 0.0F)))
            .method_41820("left_arm", rotate(degrees(0.0F, -60.0F, 20.0F, 0.0F), degrees(0.25F, -65.0F, 20.0F, 0.0F), degrees(0.5F, -60.0F, 20.0F, 0.0F)))
            .method_41820("right_forearm", rotate(degrees(0.0F, -110.0F, 0.0F, 0.0F)))
            .method_41820("left_forearm", rotate(degrees(0.0F, -110.0F, 0.0F, 0.0F)))
            .method_41821();

    // Screaming: the head throws back, the jaw drops wide open and the arms spread from the face.
    public static final class_7184 SCREAM = class_7184.class_7185.method_41818(1.5F)
            .method_41820("jaw", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(0.3F, 45.0F, 0.0F, 0.0F), degrees(1.3F, 45.0F, 0.0F, 0.0F), degrees(1.5F, 10.0F, 0.0F, 0.0F)))
            .method_41820("head", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(0.3F, -20.0F, 0.0F, 0.0F), degrees(1.3F, -20.0F, 0.0F, 0.0F), degrees(1.5F, 0.0F, 0.0F, 0.0F)))
            .method_41820("chest", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(0.3F, -10.0F, 0.0F, 0.0F), degrees(1.3F, -10.0F, 0.0F, 0.0F), degrees(1.5F, 0.0F, 0.0F, 0.0F)))
            .method_41820("right_arm", rotate(degrees(0.0F, -60.0F, -20.0F, 0.0F), degrees(0.4F, -20.0F, 0.0F, 40.0F), degrees(1.5F, -20.0F, 0.0F, 20.0F)))
            .method_41820("left_arm", rotate(degrees(0.0F, -60.0F, 20.0F, 0.0F), degrees(0.4F, -20.0F, 0.0F, -40.0F), degrees(1.5F, -20.0F, 0.0F, -20.0F)))
            .method_41820("right_forearm", rotate(degrees(0.0F, -110.0F, 0.0F, 0.0F), degrees(0.4F, -20.0F, 0.0F, 0.0F)))
            .method_41820("left_forearm", rotate(degrees(0.0F, -110.0F, 0.0F, 0.0F), degrees(0.4F, -20.0F, 0.0F, 0.0F)))
            .method_41821();

    // Sprinting hunched forward with long strides and flailing arms.
    public static final class_7184 ENRAGED = class_7184.class_7185.method_41818(0.6F).method_41817()
            .method_41820("body", rotate(degrees(0.0F, 25.0F, 0.0F, 0.0F)))
            .method_41820("right_leg", rotate(degrees(0.0F, -45.0F, 0.0F, 0.0F), degrees(0.3F, 45.0F, 0.0F, 0.0F), degrees(0.6F, -45.0F, 0.0F, 0.0F)))
            .method_41820("left_leg", rotate(degrees(0.0F, 45.0F, 0.0F, 0.0F), degrees(0.3F, -45.0F, 0.0F, 0.0F), degrees(0.6F, 45.0F, 0.0F, 0.0F)))
            .method_41820("right_shin", rotate(degrees(0.0F, 10.0F, 0.0F, 0.0F), degrees(0.3F, 60.0F, 0.0F, 0.0F), degrees(0.6F, 10.0F, 0.0F, 0.0F)))
            .method_41820("left_shin", rotate(degrees(0.0F, 60.0F, 0.0F, 0.0F), degrees(0.3F, 10.0F, 0.0F, 0.0F), degrees(0.6F, 60.0F, 0.0F, 0.0F)))
            .method_41820("right_arm", rotate(degrees(0.0F, 30.0F, 0.0F, 0.0F), degrees(0.3F, -50.0F, 0.0F, 0.0F), degrees(0.6F, 30.0F, 0.0F, 0.0F)))
            .method_41820("left_arm", rotate(degrees(0.0F, -50.0F, 0.0F, 0.0F), degrees(0.3F, 30.0F, 0.0F, 0.0F), degrees(0.6F, -50.0F, 0.0F, 0.0F)))
            .method_41821();

    // Standing enraged: crouched on bent knees, leaning forward with the arms reaching out.
    public static final class_7184 ENRAGED_IDLE = class_7184.class_7185.method_41818(2.0F).method_41817()
            .method_41820("root", translate(pixels(0.0F, 0.0F, -2.0F, 0.0F)))
            .method_41820("body", rotate(degrees(0.0F, 30.0F, 0.0F, 0.0F)))
            .method_41820("head", rotate(degrees(0.0F, -20.0F, 0.0F, 0.0F)))
            .method_41820("chest", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(1.0F, 3.0F, 0.0F, 0.0F), degrees(2.0F, 0.0F, 0.0F, 0.0F)))
            .method_41820("right_leg", rotate(degrees(0.0F, -30.0F, 0.0F, 0.0F)))
            .method_41820("left_leg", rotate(degrees(0.0F, -30.0F, 0.0F, 0.0F)))
            .method_41820("right_shin", rotate(degrees(0.0F, 45.0F, 0.0F, 0.0F)))
            .method_41820("left_shin", rotate(degrees(0.0F, 45.0F, 0.0F, 0.0F)))
            .method_41820("right_arm", rotate(degrees(0.0F, -45.0F, 0.0F, 0.0F), degrees(1.0F, -50.0F, 0.0F, 0.0F), degrees(2.0F, -45.0F, 0.0F, 0.0F)))
            .method_41820("left_arm", rotate(degrees(0.0F, -45.0F, 0.0F, 0.0F), degrees(1.0F, -50.0F, 0.0F, 0.0F), degrees(2.0F, -45.0F, 0.0F, 0.0F)))
            .method_41820("right_forearm", rotate(degrees(0.0F, -20.0F, 0.0F, 0.0F)))
            .method_41820("left_forearm", rotate(degrees(0.0F, -20.0F, 0.0F, 0.0F)))
            .method_41821();

    // Clubbing blow: both arms rise overhead by 0.25 s and come down at 0.4 s, then recover.
    public static final class_7184 ATTACK = class_7184.class_7185.method_41818(0.9F)
            .method_41820("body", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(0.25F, -10.0F, 0.0F, 0.0F), degrees(0.4F, 25.0F, 0.0F, 0.0F), degrees(0.9F, 0.0F, 0.0F, 0.0F)))
            .method_41820("right_arm", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(0.25F, -160.0F, 0.0F, 0.0F), degrees(0.4F, -40.0F, 0.0F, 0.0F), degrees(0.9F, 0.0F, 0.0F, 0.0F)))
            .method_41820("left_arm", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(0.25F, -160.0F, 0.0F, 0.0F), degrees(0.4F, -40.0F, 0.0F, 0.0F), degrees(0.9F, 0.0F, 0.0F, 0.0F)))
            .method_41820("right_forearm", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(0.25F, -20.0F, 0.0F, 0.0F), degrees(0.4F, 0.0F, 0.0F, 0.0F)))
            .method_41820("left_forearm", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(0.25F, -20.0F, 0.0F, 0.0F), degrees(0.4F, 0.0F, 0.0F, 0.0F)))
            .method_41821();

    // Climbing a wall: the arms reach up in turn while the opposite knee lifts.
    public static final class_7184 CLIMBING = class_7184.class_7185.method_41818(1.0F).method_41817()
            .method_41820("body", rotate(degrees(0.0F, 10.0F, 0.0F, 0.0F)))
            .method_41820("right_arm", rotate(degrees(0.0F, -170.0F, 0.0F, 0.0F), degrees(0.5F, -120.0F, 0.0F, 0.0F), degrees(1.0F, -170.0F, 0.0F, 0.0F)))
            .method_41820("left_arm", rotate(degrees(0.0F, -120.0F, 0.0F, 0.0F), degrees(0.5F, -170.0F, 0.0F, 0.0F), degrees(1.0F, -120.0F, 0.0F, 0.0F)))
            .method_41820("right_forearm", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(0.5F, -40.0F, 0.0F, 0.0F), degrees(1.0F, 0.0F, 0.0F, 0.0F)))
            .method_41820("left_forearm", rotate(degrees(0.0F, -40.0F, 0.0F, 0.0F), degrees(0.5F, 0.0F, 0.0F, 0.0F), degrees(1.0F, -40.0F, 0.0F, 0.0F)))
            .method_41820("right_leg", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(0.5F, -45.0F, 0.0F, 0.0F), degrees(1.0F, 0.0F, 0.0F, 0.0F)))
            .method_41820("left_leg", rotate(degrees(0.0F, -45.0F, 0.0F, 0.0F), degrees(0.5F, 0.0F, 0.0F, 0.0F), degrees(1.0F, -45.0F, 0.0F, 0.0F)))
            .method_41820("right_shin", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(0.5F, 70.0F, 0.0F, 0.0F), degrees(1.0F, 0.0F, 0.0F, 0.0F)))
            .method_41820("left_shin", rotate(degrees(0.0F, 70.0F, 0.0F, 0.0F), degrees(0.5F, 0.0F, 0.0F, 0.0F), degrees(1.0F, 70.0F, 0.0F, 0.0F)))
            .method_41821();

    // Pulling over a ledge: the root rises 48 pixels by 1.6 s, then moves 16 pixels forward onto it.
    public static final class_7184 CLIMB_OVER = class_7184.class_7185.method_41818(2.6F)
            .method_41820("root", translate(pixels(0.0F, 0.0F, 0.0F, 0.0F), pixels(1.6F, 0.0F, 48.0F, -4.0F), pixels(2.6F, 0.0F, 48.0F, -16.0F)))
            .method_41820("body", rotate(degrees(0.0F, 10.0F, 0.0F, 0.0F), degrees(1.6F, 30.0F, 0.0F, 0.0F), degrees(2.6F, 0.0F, 0.0F, 0.0F)))
            .method_41820("right_arm", rotate(degrees(0.0F, -170.0F, 0.0F, 0.0F), degrees(1.0F, -150.0F, 0.0F, 0.0F), degrees(1.6F, -60.0F, 0.0F, 0.0F), degrees(2.6F, 0.0F, 0.0F, 0.0F)))
            .method_41820("left_arm", rotate(degrees(0.0F, -170.0F, 0.0F, 0.0F), degrees(1.0F, -150.0F, 0.0F, 0.0F), degrees(1.6F, -60.0F, 0.0F, 0.0F), degrees(2.6F, 0.0F, 0.0F, 0.0F)))
            .method_41820("right_leg", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(1.6F, -60.0F, 0.0F, 0.0F), degrees(2.6F, 0.0F, 0.0F, 0.0F)))
            .method_41820("right_shin", rotate(degrees(0.0F, 0.0F, 0.0F, 0.0F), degrees(1.6F, 60.0F, 0.0F, 0.0F), degrees(2.6F, 0.0F, 0.0F, 0.0F)))
            .method_41821();

    /**
     * Groups keyframes into one channel targeted with field_37887. Callers list keyframes in
     * ascending time, and a channel may stop before the clip ends: ATTACK's forearms reach 0 at
     * 0.4 s while its arms and body run to 0.9 s.
     */
    private static class_7179 rotate(class_7186... keyframes) {
        // Every channel in every clip except root comes through here, so those parts are only ever
        // rotated by these clips.
        return new class_7179(class_7179.class_7183.field_37887, keyframes);
    }

    /**
     * Works like rotate but targets field_37886, and only root channels use it. DOCILE_SIT holds y
     * -20.8 and ENRAGED_IDLE holds y -2 for their whole clips. CLIMB_OVER's root is the only one
     * that moves, ending at the clip's full 2.6 s, which ClientTest samples at 2600 ms.
     */
    private static class_7179 translate(class_7186... keyframes) {
        return new class_7179(class_7179.class_7183.field_37886, keyframes);
    }

    /**
     * Builds one keyframe for rotate, with the time in seconds first and then x, y and z. For
     * example, degrees(0.25F, -160.0F, 0.0F, 0.0F) in ATTACK sets both arms' x to -160 at 0.25 s.
     * In DOCILE_WALK each shin reaches 25 just as its own leg reaches +20: the right at 1 s, the
     * left at 0 and 2 s.
     */
    private static class_7186 degrees(float seconds, float x, float y, float z) {
        // The vector here comes from class_7187.method_41829, where pixels uses method_41823, and
        // both helpers share the interpolation field_37884. SCREAM holds jaw 45, head -20 and
        // chest -10 from 0.3 to 1.3 s, then eases the jaw to 10 and the head and chest back to 0
        // by 1.5 s.
        return new class_7186(seconds, class_7187.method_41829(x, y, z), class_7179.class_7181.field_37884);
    }

    /**
     * Builds one keyframe for translate in the same (seconds, x, y, z) order. pixels(1.6F, 0.0F,
     * 48.0F, -4.0F) puts CLIMB_OVER's root at y 48 and z -4 at 1.6 s, after which it moves only
     * along z, reaching -16 by 2.6 s.
     */
    private static class_7186 pixels(float seconds, float x, float y, float z) {
        return new class_7186(seconds, class_7187.method_41823(x, y, z), class_7179.class_7181.field_37884);
    }
}
