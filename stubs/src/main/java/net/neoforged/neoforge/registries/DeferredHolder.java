// Stand-in for NeoForge's DeferredHolder (stubs/, not NeoForge's code): a registered value, there
// once the game has registered it.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final String name;
	private T value;

	DeferredHolder(String name) {
		this.name = name;
	}

	void bind(T value) {
		this.value = value;
	}

	@Override
	public T get() {
		if (value == null)
			throw new IllegalStateException("Not registered yet: " + name);
		return value;
	}
}
