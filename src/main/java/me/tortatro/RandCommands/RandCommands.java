/*
 * Plugin entry point that wires everything up on enable. It registers the permission nodes, hooks
 * a join listener, and hooks an entity listener for enderman pickups and explosions. It then seeds
 * config defaults and binds four command executors. Each helper receives this instance in its
 * constructor, so all of them read and write one shared plugin config. Disabling only logs a
 * message.
 */
package me.tortatro.RandCommands;

import java.util.logging.Logger;

import me.tortatro.RandCommands.commands.GameModeCommand;
import me.tortatro.RandCommands.commands.HealCommand;
import me.tortatro.RandCommands.commands.RandCmdsCommand;
import me.tortatro.RandCommands.commands.ToggleEmanCommand;

import org.bukkit.event.Event;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class RandCommands extends JavaPlugin{

	  public static RandCommands plugin;
	
	  /**
	   * Logs through the logger named "Minecraft", which is the server's shared console logger.
	   */
	  public final Logger logger = Logger.getLogger("Minecraft");
	
	  public final ServerPlayerChatListener playerListener = new ServerPlayerChatListener(this);
	  public final rndcmdsEntityListener EListener = new rndcmdsEntityListener(this);
	  public final HandlePerms PermHandler = new HandlePerms(this);
	  public final HandleConfig Configger = new HandleConfig(this);
	  

	 @Override
	 public void onDisable() {
		 PluginDescriptionFile pdfFile = this.getDescription();
		 this.logger.info(pdfFile.getName() + " is now disabled.");
			
	 }
	 

	 @Override
	 public void onEnable() {
		 PluginManager pm = this.getServer().getPluginManager();
	     PermHandler.setPerms(pm);
	     pm.registerEvent(Event.Type.PLAYER_JOIN, playerListener, Event.Priority.Normal, this);
	     // One entity listener instance handles both event types.
	     pm.registerEvent(Event.Type.ENDERMAN_PICKUP, EListener, Event.Priority.Normal, this);
	     pm.registerEvent(Event.Type.ENTITY_EXPLODE, EListener, Event.Priority.Normal, this);
	     Configger.loadConfig();
		 PluginDescriptionFile pdfFile = this.getDescription();
		 this.logger.info(pdfFile.getName() + " " + pdfFile.getVersion() + " is enabled.");
		 
		 // getCommand only finds names declared in the plugin description, so each of these four
		 // must be listed there.
		 this.getCommand("gm").setExecutor(new GameModeCommand(this));
		 this.getCommand("randcmds").setExecutor(new RandCmdsCommand(this));
		 this.getCommand("toggleeman").setExecutor(new ToggleEmanCommand(this));
		 this.getCommand("heal").setExecutor(new HealCommand(this));
	 }
}
