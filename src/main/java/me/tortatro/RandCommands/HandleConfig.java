/*
 * Seeds the enderman and creeper toggles as true in the plugin config and saves it.
 */
package me.tortatro.RandCommands;

public class HandleConfig {

	public static RandCommands plugin;
	
	public HandleConfig(RandCommands instance) {
		plugin = instance;
	}
	
	public void loadConfig() {
		plugin.getConfig().addDefault("mobs.enderman", true);
		plugin.getConfig().addDefault("mobs.creeper", true);
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}
}
