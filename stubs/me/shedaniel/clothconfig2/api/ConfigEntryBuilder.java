// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;

public final class ConfigEntryBuilder {
	public FieldBuilder<Boolean> startBooleanToggle(Component name, boolean value) { return new FieldBuilder<>(value); }
	public FieldBuilder<Float> startFloatField(Component name, float value) { return new FieldBuilder<>(value); }
	public FieldBuilder<Integer> startIntField(Component name, int value) { return new FieldBuilder<>(value); }
	public FieldBuilder<KeyMapping> fillKeybindingField(Component name, KeyMapping value) { return new FieldBuilder<>(value); }
	public static final class FieldBuilder<T> {
		public T value;
		private Consumer<T> saveConsumer = v -> {};
		FieldBuilder(T value) { this.value = value; }
		public FieldBuilder<T> setDefaultValue(T defaultValue) { return this; }
		/**
		 * Bounds are ignored here, unlike Cloth Config, whose number fields flag values outside
		 * setMin and setMax as errors.
		 */
		public FieldBuilder<T> setMin(T min) { return this; }
		public FieldBuilder<T> setMax(T max) { return this; }
		public FieldBuilder<T> setTooltip(Component tooltip) { return this; }
		public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
		public FieldBuilder<T> build() { return this; }
		void save() { saveConsumer.accept(value); }
	}
}
