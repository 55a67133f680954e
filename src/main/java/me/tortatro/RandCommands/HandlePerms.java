/*
 * Registers the four permission nodes that the command executors check with the server's plugin
 * manager; the plugin calls setPerms once while enabling.
 */
package me.tortatro.RandCommands;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;

public class HandlePerms {
	public static RandCommands plugin;
	
	public HandlePerms(RandCommands instance){
		plugin = instance;
	}
	
	public void setPerms(PluginManager pm){
		pm.addPermission(new Permission("randcmds.gm"));
		pm.addPermission(new Permission("randcmds.toggleeman"));
		pm.addPermission(new Permission("randcmds.heal"));
		pm.addPermission(new Permission("randcmds.heal.other"));
	}
	
}
