/*
 * Registers the SCP096 model layer with its geometry factory, and the entity's renderer factory.
 * The renderer builds its model by looking up that same layer.
 */
package com.calvoza.scp096.client;

import com.calvoza.scp096.client.model.SCP096Model;
import com.calvoza.scp096.client.renderer.SCP096Renderer;
import com.calvoza.scp096.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/** Client-only wiring; everything here touches classes that don't exist on a dedicated server. */
public class SCP096Client implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		EntityModelLayerRegistry.registerModelLayer(SCP096Model.LAYER, SCP096Model::createBodyLayer);
		EntityRendererRegistry.register(ModEntities.SCP096, SCP096Renderer::new);
	}
}
