/*
 * Flips the mobs.enderman config flag, saves the config and echoes the new value. The console may
 * always toggle it, players need randcmds.toggleeman, and other senders are refused. The entity
 * listener reads this flag on each enderman pickup, so a change takes effect without a restart.
 */
package me.tortatro.RandCommands.commands;

import me.tortatro.RandCommands.RandCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ToggleEmanCommand implements CommandExecutor {

	public final RandCommands rc;

	public ToggleEmanCommand(RandCommands c) {
		this.rc = c;
	}
	
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if(!(sender instanceof Player)) {
			if(!(sender instanceof ConsoleCommandSender)) {
				sender.sendMessage(ChatColor.DARK_BLUE + "[Randcommands]" + ChatColor.RED + "You need to be Ingame to do that!");
			} else if (sender instanceof ConsoleCommandSender) {
				// Negating getBoolean means a missing key, which reads as false, becomes true
				// after the first toggle. Saving right away keeps the change across restarts.
				this.rc.getConfig().set("mobs.enderman", !this.rc.getConfig().getBoolean("mobs.enderman"));
				this.rc.saveConfig();
				// A printed true means enderman pickups are being cancelled.
				sender.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]" + ChatColor.DARK_AQUA + "Disable Enderman Damage set to: " + ChatColor.AQUA + this.rc.getConfig().getBoolean("mobs.enderman"));
			}
		} else if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("randcmds.toggleeman")){
				this.rc.getConfig().set("mobs.enderman", !this.rc.getConfig().getBoolean("mobs.enderman"));
				this.rc.saveConfig();
				p.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]" + ChatColor.DARK_AQUA + "Disable Enderman Damage set to: " + ChatColor.AQUA + this.rc.getConfig().getBoolean("mobs.enderman"));
			} else {
				p.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]" + ChatColor.RED + "Error: No Permission for that!");
			}
		}
		return true;
	}

}
