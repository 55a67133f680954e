/*
 * Runs /gm: a player sender is passed with the name "gm" to a new HandleCMDS built on the shared
 * plug-in, and any other sender only gets a refusal message.
 */
package me.tortatro.RandCommands.commands;

import me.tortatro.RandCommands.HandleCMDS;
import me.tortatro.RandCommands.RandCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GameModeCommand implements CommandExecutor {

	public final RandCommands rc;

	public GameModeCommand(RandCommands c) {
		this.rc = c;
	}

	/**
	 * Hands a player's /gm to HandleCMDS; any other sender is refused.
	 */
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_BLUE + "[Randcommands]" + ChatColor.RED + "You need to be Ingame to do that!");
		} else {
			new HandleCMDS(this.rc).Handle("gm", (Player) sender);
		}
		// Returning true in both cases keeps Bukkit from also sending the command's usage text.
		return true;
	}

}
