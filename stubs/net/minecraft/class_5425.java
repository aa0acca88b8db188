// Stand-in for Minecraft's ServerWorldAccess (class_5425): what a spawn rule may ask of the world.
package net.minecraft;

import java.util.List;

public interface class_5425 {
	class_6880<class_1959> method_23753(class_2338 pos);

	<T extends class_1297> List<T> method_18467(Class<T> type, class_238 box);

	class_2680 method_8320(class_2338 pos);
}
