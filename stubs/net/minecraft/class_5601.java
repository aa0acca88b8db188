// Stand-in for Minecraft's EntityModelLayer (class_5601): names a model layer, written "namespace:path#name".
package net.minecraft;

public record class_5601(class_2960 id, String name) {

	@Override
	public String toString() {
		return this.id + "#" + this.name;
	}
}
