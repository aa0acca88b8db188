// Stand-in for Minecraft's ClientWorld (class_638): mirrors a server world each tick, as the network would.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_638 extends class_1937 {
	private final class_3218 server;
	private final Map<class_1297, class_1297> twins = new LinkedHashMap<>();

	public class_638(class_3218 server) {
		super(true);
		this.server = server;
	}

	/** The client's copy of a server entity, once it has been sent. */
	public class_1297 twin(class_1297 serverEntity) {
		return this.twins.get(serverEntity);
	}

	/** Takes what the server sent, ticks the twins, then the sounds. */
	@Override
	public void tick() {
		for (class_1297 entity : this.server.getEntities()) {
			this.twins.computeIfAbsent(entity, e -> {
				class_1297 twin = e.type.create(this);
				twin.syncFrom(e, true);
				spawnEntity(twin);
				return twin;
			});
		}
		this.twins.forEach((entity, twin) -> {
			if (entity.method_31481()) {
				twin.discard();
			} else {
				twin.syncFrom(entity, false);
			}
		});
		for (Map.Entry<class_1297, Byte> status : this.server.statuses) {
			if (this.twins.containsKey(status.getKey())) {
				this.twins.get(status.getKey()).method_5711(status.getValue());
			}
		}
		this.server.statuses.clear();
		super.tick();
		this.twins.values().removeIf(class_1297::method_31481);
		class_310.method_1551().method_1483().tick();
	}
}
