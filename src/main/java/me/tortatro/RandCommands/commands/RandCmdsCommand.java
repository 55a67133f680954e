/*
 * Prints a help list of the plugin's three commands. Each name is coloured green when the sender
 * holds its permission and red otherwise, so players can see which commands they may use.
 */
package me.tortatro.RandCommands.commands;

import me.tortatro.RandCommands.RandCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RandCmdsCommand implements CommandExecutor {
	
	public final RandCommands rc;

	public RandCmdsCommand(RandCommands c) {
		this.rc = c;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		
		sender.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]" + ChatColor.WHITE + "Commands:");
		ChatColor ctu = ColorToUse("randcmds.gm",sender);
		sender.sendMessage(ctu + "gm"+ ChatColor.WHITE + " : " + ChatColor.DARK_GREEN + "Quickly Switches Gamemodes");
		ChatColor ctu1 = ColorToUse("randcmds.toggleeman",sender);
		sender.sendMessage(ctu1 + "toggleeman" + ChatColor.WHITE + " : "  + ChatColor.DARK_GREEN + "Toggles Enderman Damage");
		ChatColor ctu2 = ColorToUse("randcmds.heal",sender);
		sender.sendMessage(ctu2 + "heal" + ChatColor.WHITE + " : " + ChatColor.DARK_GREEN + "Heals Health and Food bar to maximum");
		// Arguments are ignored, so any input prints the same list.
		return true;

		
	}

	/**
	 * Only players are checked. Every other sender, including the console, sees all names in red,
	 * even though the console can run toggleeman, and heal with a name.
	 */
	public ChatColor ColorToUse(String s,CommandSender p) {
		if(!(p instanceof Player)) {
			return ChatColor.RED;
		} else if(p instanceof Player) {
			if(p.hasPermission(s)) {
				return ChatColor.GREEN;
			} else if(!p.hasPermission(s)) {
				return ChatColor.RED;
			} else {
				return ChatColor.RED;
			}
		} else {
			return ChatColor.RED;
		}
	}
}
