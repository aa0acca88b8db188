// Stand-in for Minecraft's WriteView (class_11372): an entity's saved data as a map of keys.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

public class class_11372 {
	public final Map<String, Object> data = new HashMap<>();

	public void method_71469(String key, String value) {
		this.data.put(key, value);
	}

	public void method_71465(String key, int value) {
		this.data.put(key, value);
	}

	public void method_71472(String key, boolean value) {
		this.data.put(key, value);
	}

	public <T> void method_71468(String key, Codec<T> codec, T value) {
		this.data.put(key, codec.encode(value));
	}
}
