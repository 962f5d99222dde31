/*
 * Holds four settings as public fields that Gson maps to config/dortevel.json, a path relative to
 * the working directory. get loads once and caches; load always reads afresh without replacing the
 * cache; save writes the cached instance, creating the folder first. It is also ModMenu's entry
 * point, supplying DorteVelClothScreen.build as the screen factory.
 */
package net.dortevel.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/** The settings, loaded once from config/dortevel.json in the game folder; also ModMenu's entry point. */
public final class DorteVelConfig implements ModMenuApi {

	private static final Path FILE = Path.of("config", "dortevel.json");
	private static DorteVelConfig instance;

	public boolean responsiveInput = true;
	public float slowMotionRate = 4f;
	public int stepKeyTicks = 1;
	public int stepKeyShiftTicks = 10;

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return DorteVelClothScreen::build;
	}

	public static DorteVelConfig get() {
		if (instance == null) {
			instance = load();
		}
		return instance;
	}

	public static DorteVelConfig load() {
		try {
			// With no file the defaults are used; I/O errors here and in save are rethrown
			// unchecked.
			return Files.exists(FILE) ? new Gson().fromJson(Files.readString(FILE), DorteVelConfig.class) : new DorteVelConfig();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void save() {
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, new Gson().toJson(get()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
