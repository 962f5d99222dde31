// Stand-in for Minecraft.
package net.minecraft.client;

public class KeyMapping {
	private int clicks;
	/**
	 * Drops name, key and category, unlike Minecraft.
	 */
	public KeyMapping(String name, int keyCode, Category category) {}
	public boolean consumeClick() { if (clicks == 0) { return false; } clicks--; return true; }
	public void click() { clicks++; }
	public static void resetMapping() {}
	public enum Category { MISC }
}
