/*
 * Handles the heal command, which sets a target's food level and health to 20. With no argument, a
 * player holding randcmds.heal heals themselves. With one name, the console or a player holding
 * randcmds.heal.other heals that online player. Other senders, missing permissions, offline names
 * and extra arguments each get a red error message, and the method returns true in every case.
 */
package me.tortatro.RandCommands.commands;

import me.tortatro.RandCommands.RandCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {
	
	public final RandCommands rc;
	
	public HealCommand(RandCommands c){
		this.rc = c;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console has no body to heal, so with no argument it is told to name a player.
		if(args.length == 0) {
			if(!(sender instanceof Player)) {
				if(!(sender instanceof ConsoleCommandSender)) {
					sender.sendMessage(ChatColor.DARK_BLUE + "[Randcommands]" + ChatColor.RED + "Error: You aren't an ingame player!");
				} else {
					sender.sendMessage(ChatColor.DARK_BLUE + "[Randcommands]" + ChatColor.RED + "Error: No player specified!");
				}
			} else {
				Player p = (Player) sender;
				if(p.hasPermission("randcmds.heal")) {
					p.setFoodLevel(20);
					p.setHealth(20);					
				} else if(!p.hasPermission("randcmds.heal")){
					p.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]" + ChatColor.RED + "Error: No Permission for that!");
				}
			}
		} else if(args.length == 1) {
			if(!(sender instanceof Player)) {
				if(!(sender instanceof ConsoleCommandSender)) {
					sender.sendMessage(ChatColor.DARK_BLUE + "[Randcommands]" + ChatColor.RED + "Error: You aren't an ingame player!");
				} else if(sender instanceof ConsoleCommandSender) {
					// getPlayer may return null, so the null check runs first and isOnline is
					// never called on null.
					Player p = this.rc.getServer().getPlayer(args[0]);
					if(p == null || !p.isOnline()) {
						sender.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]" + ChatColor.RED + "Error: Player Not online");
					} else if(p.isOnline()) {
						this.rc.getServer().getPlayer(args[0]).setFoodLevel(20);
						this.rc.getServer().getPlayer(args[0]).setHealth(20);
					} 
				}
			} else if(sender instanceof Player) {
				Player p = (Player) sender;
				// The console needs no permission to heal someone else, but players do.
				if(p.hasPermission("randcmds.heal.other")) {
					Player p2 = this.rc.getServer().getPlayer(args[0]);
					if(p2 == null || !p2.isOnline()) {
						sender.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]" + ChatColor.RED + "Error: Player Not online");
					} else if(p2.isOnline()) {
						this.rc.getServer().getPlayer(args[0]).setFoodLevel(20);
						this.rc.getServer().getPlayer(args[0]).setHealth(20);
					}
				} else if(!p.hasPermission("randcmds.heal.other")){
					p.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]" + ChatColor.RED + "Error: No Permission for that!");
				}
			}
		} else {
			sender.sendMessage(ChatColor.DARK_BLUE + "[Randcommands]" + ChatColor.RED + "Error: To many Arguments!");
		}
		// Returning true keeps Bukkit from printing the command's usage text, since every error
		// has already been reported above.
		return true;
	}

}
