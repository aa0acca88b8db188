/*
 * Builds and registers the class_1299 for SCP096Entity under the id scp096 as soon as the class
 * loads. register() then adds default attributes from SCP096Entity.createAttributes(), a placement
 * rule checked by SCP096Entity::checkNaturalSpawn, and an overworld spawn entry. The registry
 * write happens on first access to ModEntities, and reading SCP096 in register() or from ModItems
 * triggers that first.
 */
package com.calvoza.scp096.registry;

import com.calvoza.scp096.SCP096Mod;
import com.calvoza.scp096.entity.SCP096Entity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;

public final class ModEntities {

    /**
     * The same key goes to method_39197 and to the builder's method_5905, so the registered id and
     * the built type agree.
     */
    private static final class_5321<class_1299<?>> SCP096_KEY = class_5321.method_29179(
            class_7924.field_41266, SCP096Mod.id("scp096"));

    public static final class_1299<SCP096Entity> SCP096 = class_2378.method_39197(
            class_7923.field_41177,
            SCP096_KEY,
            class_1299.class_1300.<SCP096Entity>method_5903(SCP096Entity::new, class_1311.field_6302)
                    .method_17687(0.8F, 2.9F)
                    .method_55687(2.55F)
                    .method_27299(10)
                    .method_5905(SCP096_KEY));

    public static void register() {
        FabricDefaultAttributeRegistry.register(SCP096, SCP096Entity.createAttributes());
        class_1317.method_20637(
                SCP096,
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                SCP096Entity::checkNaturalSpawn);
        // Weight 1, with minimum and maximum group size 1, in every biome matched by
        // foundInOverworld, under the same class_1311.field_6302 group the builder uses.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6302,
                SCP096,
                1,
                1,
                1);
    }

    private ModEntities() {
    }
}
