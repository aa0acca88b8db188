/*
 * Turns each state change of an SCP096Entity into new Loop objects, which go to the manager
 * returned by class_310.method_1551().method_1483(). A change from DOCILE to TRIGGERED also sends
 * a one-shot class_1106 for TRIGGER. Each Loop holds its own predicate over the entity's state. On
 * every method_16896 call it either copies the entity's position, raised by 2, or calls
 * method_24876 once the entity is removed, not alive, or fails the predicate. Nothing here stops a
 * loop directly: old loops end themselves once getState() moves on, so onStateChanged only starts
 * what the new state needs.
 */
package com.calvoza.scp096.client.sound;

import com.calvoza.scp096.entity.SCP096Entity;
import com.calvoza.scp096.registry.ModSounds;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.class_1101;
import net.minecraft.class_1106;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

/**
 * Client-side sound playback for SCP-096.
 */
public final class SCP096Sounds {

    private SCP096Sounds() {
    }

    /**
     * Starts the sound loops that belong to entering {@code to}.
     *
     * @param from the state being left, or {@code null} for the initial sync
     */
    public static void onStateChanged(SCP096Entity scp, @Nullable SCP096Entity.State from, SCP096Entity.State to) {
        class_1144 manager = class_310.method_1551().method_1483();

        // Each case's predicates match the target state, so a loop started here keeps going only
        // while the entity stays in that state; the default case starts nothing.
        switch (to) {
            case DOCILE -> manager.method_4873(new Loop(scp, ModSounds.CRY, 1f,
                    s -> s.getState() == SCP096Entity.State.DOCILE) {
                @Override
                public void method_16896() {
                    // Super runs first, so the stop check and position copy happen before
                    // field_5442 is reset; because it is reset on every call, taking the bag on or
                    // off switches the volume between 0.5 and 1 mid-loop.
                    super.method_16896();
                    // Quieter while the bag is on.
                    this.field_5442 = scp.hasBag() ? 0.5f : 1f;
                }
            });
            case TRIGGERED -> {
                // TRIGGER plays only when leaving DOCILE; a null from on initial sync, or any
                // other earlier state, starts just the PANIC loop.
                if (from == SCP096Entity.State.DOCILE) {
                    manager.method_4873(new class_1106(ModSounds.TRIGGER, class_3419.field_15251,
                            1f, 1f, scp, scp.method_59922().method_43055()));
                }
                manager.method_4873(new Loop(scp, ModSounds.PANIC, 1f,
                        s -> s.getState() == SCP096Entity.State.TRIGGERED));
            }
            case SCREAMING -> manager.method_4873(screamLoop(scp));
            case ENRAGED -> {
                // The scream loop is already running when coming from SCREAMING;
                // the chase loop plays on top of it.
                if (from != SCP096Entity.State.SCREAMING) {
                    manager.method_4873(screamLoop(scp));
                }
                // CHASE is built at 0.7 while the SCREAM loop stays at 1.
                manager.method_4873(new Loop(scp, ModSounds.CHASE, 0.7f,
                        s -> s.getState() == SCP096Entity.State.ENRAGED));
            }
            default -> {
            }
        }
    }

    /**
     * The predicate accepts both SCREAMING and ENRAGED, so one loop started on SCREAMING carries
     * on through ENRAGED; that is why the ENRAGED case adds one only when from is not SCREAMING.
     */
    private static Loop screamLoop(SCP096Entity scp) {
        return new Loop(scp, ModSounds.SCREAM, 1f,
                s -> s.getState() == SCP096Entity.State.SCREAMING
                        || s.getState() == SCP096Entity.State.ENRAGED);
    }

    /**
     * A looping sound that follows the entity while {@code keepPlaying}
     * holds and stops itself once it no longer does.
     */
    private static class Loop extends class_1101 {

        private final SCP096Entity scp;
        private final Predicate<SCP096Entity> keepPlaying;

        Loop(SCP096Entity scp, class_3414 sound, float volume, Predicate<SCP096Entity> keepPlaying) {
            // Every Loop shares category class_3419.field_15251 and takes its seed from
            // class_1113.method_43221().
            super(sound, class_3419.field_15251, class_1113.method_43221());
            this.scp = scp;
            this.keepPlaying = keepPlaying;
            this.field_5446 = true;
            this.field_5451 = 0;
            this.field_5442 = volume;
            // Called here so the position fields hold the entity's position from construction,
            // before the first method_16896 call.
            follow();
        }

        @Override
        public void method_16896() {
            // Removal and death are checked before the predicate, so a loop for a dead entity
            // stops even while its state still matches; the return skips follow() after
            // method_24876.
            if (scp.method_31481() || !scp.method_5805() || !keepPlaying.test(scp)) {
                method_24876();
                return;
            }
            follow();
        }

        private void follow() {
            field_5439 = scp.method_23317();
            field_5450 = scp.method_23318() + 2.0D;
            field_5449 = scp.method_23321();
        }

        @Override
        public boolean method_4785() {
            return true;
        }

        @Override
        public boolean method_26273() {
            // Negated each time it is queried, so the answer tracks scp.method_5701() as it
            // changes.
            return !scp.method_5701();
        }
    }
}
