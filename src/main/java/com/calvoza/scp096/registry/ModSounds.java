/*
 * Registers eight class_3414 values at class load, each under SCP096Mod.id(name) and built from
 * that same id. Calling the empty register() is enough to load the class and run every
 * registration; SCP096Sounds reads CRY, TRIGGER, PANIC, SCREAM and CHASE.
 */
package com.calvoza.scp096.registry;

import com.calvoza.scp096.SCP096Mod;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {

    public static final class_3414 CRY = register("entity.scp096.cry");
    public static final class_3414 TRIGGER = register("entity.scp096.trigger");
    public static final class_3414 PANIC = register("entity.scp096.panic");
    public static final class_3414 SCREAM = register("entity.scp096.scream");
    public static final class_3414 CHASE = register("entity.scp096.chase");
    public static final class_3414 ATTACK = register("entity.scp096.attack");
    public static final class_3414 HURT = register("entity.scp096.hurt");
    public static final class_3414 DEATH = register("entity.scp096.death");

    /**
     * SCP096Mod.id(name) is called twice, giving the registry id and the value's own id from the
     * same name.
     */
    private static class_3414 register(String name) {
        return class_2378.method_10230(
                class_7923.field_41172,
                SCP096Mod.id(name),
                class_3414.method_47908(SCP096Mod.id(name)));
    }

    public static void register() {
    }

    private ModSounds() {
    }
}
