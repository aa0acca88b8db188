/*
 * Registers two items at class load: a class_1826 spawn egg tied to ModEntities.SCP096, and
 * PAPER_BAG with method_7889(16). Each goes through register(name, factory, properties), which
 * builds the key from SCP096Mod.id(name). Calling the empty register() loads the class and so runs
 * both registrations.
 */
package com.calvoza.scp096.registry;

import com.calvoza.scp096.SCP096Mod;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {

    public static final class_1792 SCP096_SPAWN_EGG = register(
            "scp096_spawn_egg",
            class_1826::new,
            new class_1792.class_1793().method_72499(ModEntities.SCP096));

    public static final class_1792 PAPER_BAG = register(
            "paper_bag",
            class_1792::new,
            new class_1792.class_1793().method_7889(16));

    private static class_1792 register(
            String name,
            Function<class_1792.class_1793, class_1792> factory,
            class_1792.class_1793 properties) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, SCP096Mod.id(name));
        // The key is set on properties before factory.apply runs, so the item is built already
        // carrying the id it is registered under.
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(properties.method_63686(key)));
    }

    public static void register() {
    }

    private ModItems() {
    }
}
