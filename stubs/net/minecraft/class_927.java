// Stand-in for Minecraft's MobEntityRenderer (class_927), with LivingEntityRenderer's part: fills a render state and poses the model; nothing is drawn.
package net.minecraft;

public abstract class class_927<T extends class_1308, S extends class_10042, M extends class_583<S>> {
	protected final M model;

	protected class_927(class_5617.class_5618 context, M model, float shadowRadius) {
		this.model = model;
	}

	public abstract S method_55269();

	public void method_62355(T entity, S state, float partialTick) {
		state.field_53446 = entity.field_6283;
	}

	public abstract class_2960 method_3885(S state);

	public M getModel() {
		return this.model;
	}

	/** One frame: a new render state filled from the entity, then the model posed from it. */
	public S render(T entity, float partialTick) {
		S state = method_55269();
		method_62355(entity, state, partialTick);
		this.model.method_2819(state);
		return state;
	}
}
