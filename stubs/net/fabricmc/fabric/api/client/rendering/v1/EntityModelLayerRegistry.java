// Stand-in for Fabric API's EntityModelLayerRegistry: keeps each model layer's definition.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
	private static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();

	private EntityModelLayerRegistry() {}

	public static void registerModelLayer(class_5601 layer, Supplier<class_5607> provider) {
		LAYERS.put(layer, provider);
	}

	/**
	 * A lookup that Fabric API's public class does not offer.
	 */
	public static Supplier<class_5607> get(class_5601 layer) {
		return LAYERS.get(layer);
	}
}
