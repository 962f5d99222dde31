// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class ConfigBuilder extends Screen {
	public final List<ConfigEntryBuilder.FieldBuilder> entries = new ArrayList<>();
	private Runnable savingRunnable;
	public static ConfigBuilder create() { return new ConfigBuilder(); }
	public ConfigBuilder setParentScreen(Screen parent) { return this; }
	public ConfigBuilder setTitle(Component title) { return this; }
	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; return this; }
	public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
	public ConfigCategory getOrCreateCategory(Component name) { return entries::add; }
	/**
	 * Unlike Cloth Config, whose build makes a new screen, build here returns the builder itself.
	 */
	public Screen build() { return this; }
	public void save() { entries.forEach(ConfigEntryBuilder.FieldBuilder::save); savingRunnable.run(); }
}
