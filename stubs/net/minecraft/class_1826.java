// Stand-in for Minecraft's SpawnEggItem (class_1826): spawns its type on the block it is used on.
package net.minecraft;

public class class_1826 extends class_1792 {
	public class_1826(class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 useOnBlock(class_3218 world, class_1657 player, class_1268 hand, class_2338 pos) {
		class_1297 entity = this.settings.spawnEgg.create(world);
		entity.setPos(pos.method_10263() + 0.5, pos.getY() + 1, pos.method_10260() + 0.5);
		world.spawnEntity(entity);
		player.method_5998(hand).method_57008(1, player);
		return class_1269.field_5812;
	}
}
