/*
 * Builds a two-category Cloth Config screen: one category edits fields of the shared
 * DorteVelConfig instance, and the other exposes three key mappings. Each entry's save consumer
 * writes back to that instance. When the screen is saved, one runnable persists the config and the
 * game options together.
 */
package net.dortevel.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.dortevel.client.DorteVelKeybinds;

/** Builds the Cloth Config screen for DorteVel. */
final class DorteVelClothScreen {

	/**
	 * Private so the class is used only through the static build method.
	 */
	private DorteVelClothScreen() {
	}

	/**
	 * Returns a new screen on each call that goes back to parent when closed; entries read cfg's
	 * current values as their starting state.
	 */
	static Screen build(Screen parent) {
		DorteVelConfig cfg = DorteVelConfig.get();
		// Cloth runs the entry save consumers first, so cfg already holds the edited values when
		// DorteVelConfig.save runs. resetMapping rebuilds the key lookup for rebound keys, and
		// options.save persists the new bindings.
		ConfigBuilder builder = ConfigBuilder.create().setParentScreen(parent).setTitle(Component.translatable("config.dortevel.title")).setSavingRunnable(() -> {
			DorteVelConfig.save();
			KeyMapping.resetMapping();
			Minecraft.getInstance().options.save();
		});

		ConfigEntryBuilder eb = builder.entryBuilder();
		ConfigCategory general = builder.getOrCreateCategory(Component.translatable("category.dortevel.general"));

		// Defaults set here are what Cloth's reset button restores; they don't change cfg until
		// the screen is saved.
		general.addEntry(eb.startBooleanToggle(Component.translatable("config.dortevel.responsiveInput"), cfg.responsiveInput).setDefaultValue(true).setTooltip(Component.translatable("config.dortevel.responsiveInput.tooltip")).setSaveConsumer(v -> cfg.responsiveInput = v).build());
		// Values outside 1 to 20 are rejected by the field rather than clamped.
		general.addEntry(eb.startFloatField(Component.translatable("config.dortevel.slowMotionRate"), cfg.slowMotionRate).setDefaultValue(4f).setMin(1f).setMax(20f).setTooltip(Component.translatable("config.dortevel.slowMotionRate.tooltip")).setSaveConsumer(v -> cfg.slowMotionRate = v).build());
		// The step fields both accept 1 to 1000; the shift variant defaults to 10 instead of 1.
		general.addEntry(eb.startIntField(Component.translatable("config.dortevel.stepKeyTicks"), cfg.stepKeyTicks).setDefaultValue(1).setMin(1).setMax(1000).setTooltip(Component.translatable("config.dortevel.stepKeyTicks.tooltip")).setSaveConsumer(v -> cfg.stepKeyTicks = v).build());
		general.addEntry(eb.startIntField(Component.translatable("config.dortevel.stepKeyShiftTicks"), cfg.stepKeyShiftTicks).setDefaultValue(10).setMin(1).setMax(1000).setTooltip(Component.translatable("config.dortevel.stepKeyShiftTicks.tooltip")).setSaveConsumer(v -> cfg.stepKeyShiftTicks = v).build());

		// The key entries edit the KeyMapping objects directly rather than fields of cfg.
		ConfigCategory keys = builder.getOrCreateCategory(Component.translatable("category.dortevel.keys"));
		addKeyEntry(keys, eb, "key.dortevel.freezeToggle", DorteVelKeybinds.freezeToggleKey());
		addKeyEntry(keys, eb, "key.dortevel.step", DorteVelKeybinds.stepKey());
		addKeyEntry(keys, eb, "key.dortevel.slowMotion", DorteVelKeybinds.slowMotionKey());

		return builder.build();
	}

	private static void addKeyEntry(ConfigCategory category, ConfigEntryBuilder eb, String label, KeyMapping mapping) {
		// Skips a binding that is null, leaving it out of the category instead of failing the
		// build.
		if (mapping == null) {
			return;
		}
		category.addEntry(eb.fillKeybindingField(Component.translatable(label), mapping).build());
	}
}
