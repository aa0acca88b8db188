/*
 * Builds a fixed skeleton of boxes for the SCP-096 model and returns it with a 64 by 96 texture
 * size. The single static method creates an empty mesh, takes its top part, then adds named child
 * parts whose offsets and rotations are relative to their parent, so rotating a parent carries all
 * its descendants. The chain runs root, body, chest, neck and head, with jaw and bag on the head,
 * both arm chains on the chest and both leg chains on the root-named part. The class keeps no
 * state.
 */
package com.calvoza.scp096.client.model;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

/**
 * Geometria do SCP-096: todas as partes ficam penduradas num único "root".
 */
public final class SCP096Geometry {

    /**
     * The class only offers a static factory and is never instantiated.
     */
    private SCP096Geometry() {}

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        // The part named "root" is offset by 24 on y, and body then offsets by -24, so the two
        // cancel and the torso pivot ends at y 0 of the mesh.
        class_5610 body = root.method_32117("root",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // Each box is a texture offset followed by an origin and a size relative to the part's
        // pivot; the first box spans y -6 to 0, which is where the chest pivot is placed.
        class_5610 torso = body.method_32117("body",
                class_5606.method_32108()
                        .method_32101(0, 27).method_32098(-2.5F, -6.0F, -1.5F, 5.0F, 6.0F, 3.0F, new class_5605(0.0F))
                        .method_32101(16, 27).method_32098(-3.5F, 0.0F, -2.0F, 7.0F, 3.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -24.0F, 0.0F, 0.0524F, 0.0F, 0.0F));

        // The chest box spans y -7 to 0 on its own pivot, and the neck is placed at -7, the top of
        // that box.
        class_5610 chest = torso.method_32117("chest",
                class_5606.method_32108()
                        .method_32101(34, 14).method_32098(-3.5F, -7.0F, -2.0F, 7.0F, 7.0F, 4.0F, new class_5605(0.0F))
                        .method_32101(0, 42).method_32098(-3.0F, -6.0F, 2.0F, 6.0F, 4.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -6.0F, 0.0F, 0.2094F, 0.0F, 0.0F));

        class_5610 neck = chest.method_32117("neck",
                class_5606.method_32108()
                        .method_32101(56, 14).method_32098(-1.0F, -5.5F, -2.0F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -7.0F, 1.5F, 0.3491F, 0.0F, 0.0F));

        // The head pivot at y -5 meets the neck box, whose top is at -5.5, so the head overlaps it
        // by half a unit.
        class_5610 head = neck.method_32117("head",
                class_5606.method_32108()
                        .method_32101(8, 14).method_32098(-3.5F, -5.0F, -5.0F, 7.0F, 5.0F, 6.0F, new class_5605(0.0F))
                        .method_32101(38, 42).method_32098(-2.0F, 0.0F, -4.5F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -5.0F, 0.0F, -0.5236F, 0.0F, 0.0F));

        // The jaw is a child of the head, so it follows the head's tilt and adds its own small
        // rotation on top.
        head.method_32117("jaw",
                class_5606.method_32108()
                        .method_32101(38, 27).method_32098(-2.5F, 0.0F, -4.0F, 5.0F, 3.0F, 4.0F, new class_5605(0.0F))
                        .method_32101(48, 42).method_32098(-2.0F, -1.0F, -3.5F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(48, 36).method_32098(-2.5F, -3.0F, -2.0F, 5.0F, 3.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, -1.0F, 0.0698F, 0.0F, 0.0F));

        // With zero offset and zero rotation the bag shares the head's pivot exactly; its 9 by 11
        // by 8 box is larger than the 7 by 5 by 6 head box and surrounds it. Its texture starts at
        // row 64, past the area the other parts use, so the sheet needs rows beyond 64.
        head.method_32117("bag",
                class_5606.method_32108()
                        .method_32101(0, 64).method_32098(-4.5F, -6.0F, -5.5F, 9.0F, 11.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // The two arms mirror each other: x of -4.5 and 4.5 and z rotations of opposite sign, with
        // the same x rotation.
        class_5610 rightArm = chest.method_32117("right_arm",
                class_5606.method_32108()
                        .method_32101(40, 0).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(-4.5F, -6.5F, 0.0F, -0.384F, 0.0F, 0.0349F));

        // The forearm pivot at y 11 equals the length of the arm box, which runs from 0 to 11.
        class_5610 rightForearm = rightArm.method_32117("right_forearm",
                class_5606.method_32108()
                        .method_32101(24, 0).method_32098(-1.0F, -0.5F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 11.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

        // The hand pivot at 11.5 matches the end of the forearm box, which starts at -0.5 and is
        // 12 tall.
        rightForearm.method_32117("right_hand",
                class_5606.method_32108()
                        .method_32101(56, 27).method_32098(-0.5F, 0.0F, -1.5F, 1.0F, 3.0F, 3.0F, new class_5605(0.0F))
                        .method_32101(14, 42).method_32098(-0.5F, 3.0F, -1.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(40, 36).method_32098(-0.5F, 3.0F, -0.5F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(22, 42).method_32098(-0.5F, 3.0F, 0.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(30, 42).method_32098(-0.5F, 1.0F, -2.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 11.5F, 0.0F));

        // Same numbers as the right arm with x and z rotation negated, but different texture
        // offsets.
        class_5610 leftArm = chest.method_32117("left_arm",
                class_5606.method_32108()
                        .method_32101(48, 0).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(4.5F, -6.5F, 0.0F, -0.384F, 0.0F, -0.0349F));

        class_5610 leftForearm = leftArm.method_32117("left_forearm",
                class_5606.method_32108()
                        .method_32101(32, 0).method_32098(-1.0F, -0.5F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 11.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

        leftForearm.method_32117("left_hand",
                class_5606.method_32108()
                        .method_32101(32, 36).method_32098(-0.5F, 0.0F, -1.5F, 1.0F, 3.0F, 3.0F, new class_5605(0.0F))
                        .method_32101(18, 42).method_32098(-0.5F, 3.0F, -1.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(44, 36).method_32098(-0.5F, 3.0F, -0.5F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(26, 42).method_32098(-0.5F, 3.0F, 0.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(34, 42).method_32098(-0.5F, 1.0F, -2.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 11.5F, 0.0F));

        // Legs hang from the root-named part, not from the torso, so torso and chest rotations
        // never move them; y -22 under the root's 24 puts the hip pivot at y 2.
        class_5610 rightLeg = body.method_32117("right_leg",
                class_5606.method_32108()
                        .method_32101(0, 0).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 11.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32090(-1.5F, -22.0F, 0.0F));

        // The shin pivot at 10.5 sits inside the 11-long leg box; its second box is one unit high
        // and reaches from z -3.5 to 1.5.
        rightLeg.method_32117("right_shin",
                class_5606.method_32108()
                        .method_32101(56, 0).method_32098(-1.0F, -0.5F, -1.0F, 2.0F, 11.0F, 2.0F, new class_5605(0.0F))
                        .method_32101(0, 36).method_32098(-1.5F, 10.5F, -3.5F, 3.0F, 1.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 10.5F, 0.0F));

        class_5610 leftLeg = body.method_32117("left_leg",
                class_5606.method_32108()
                        .method_32101(12, 0).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 11.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32090(1.5F, -22.0F, 0.0F));

        leftLeg.method_32117("left_shin",
                class_5606.method_32108()
                        .method_32101(0, 14).method_32098(-1.0F, -0.5F, -1.0F, 2.0F, 11.0F, 2.0F, new class_5605(0.0F))
                        .method_32101(16, 36).method_32098(-1.5F, 10.5F, -3.5F, 3.0F, 1.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 10.5F, 0.0F));

        // The sheet is 64 wide and 96 tall, which leaves room for the bag texture starting at row
        // 64.
        return class_5607.method_32110(mesh, 64, 96);
    }
}
