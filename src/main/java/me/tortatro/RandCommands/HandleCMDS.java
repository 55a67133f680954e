/*
 * Carries out the plugin's player commands by name. Handle matches the command string
 * case-insensitively and branches to a game mode swap, a help listing, a config toggle or a heal,
 * each gated by a "randcmds." permission node through checkHasPerms. The help listing colours each
 * command name through ColorToUse. The constructor stores the plugin in a static field that the
 * toggle branch reads, so a HandleCMDS must be built before that branch runs.
 */
package me.tortatro.RandCommands;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class HandleCMDS {
	/**
	 * Static, so every HandleCMDS shares the plugin from the last constructor call.
	 */
	public static RandCommands plugin;
	
	public ChatColor green = ChatColor.GREEN;
	public ChatColor red = ChatColor.RED;
	
	public HandleCMDS(RandCommands instance) {
        plugin = instance;
    }
	
	/**
	 * A name that matches no branch gets no reply.
	 */
	public void Handle(String command, Player player) {
		if(command.equalsIgnoreCase("gm")) {
			if(checkHasPerms("randcmds.gm", player)) {
				// Only creative and survival swap; a player in any other mode stays unchanged and
				// gets no message.
				if(player.getGameMode() == GameMode.CREATIVE) {
					player.setGameMode(GameMode.SURVIVAL);
					player.sendMessage( ChatColor.DARK_PURPLE + "[Server]" + "You are now entering:" + ChatColor.DARK_GREEN + " Survival mode");
				} else if (player.getGameMode() == GameMode.SURVIVAL) {
					player.setGameMode(GameMode.CREATIVE);
					player.sendMessage(ChatColor.DARK_PURPLE + "[Server]" + "You are now entering:" + ChatColor.AQUA + " Creative mode");
				}
			} else {
				player.sendMessage(ChatColor.DARK_PURPLE + "[Server]" +  ChatColor.RED + "Error: You don't have permissions for that!");
			}
			//Gamemode
		} else if (command.equalsIgnoreCase("randcmds")) {
			player.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]" + ChatColor.WHITE + "Commands:");
			// Green marks a command the player holds the node for, red one they lack.
			ChatColor ctu = ColorToUse("randcmds.gm", player);
			player.sendMessage(ctu + "gm" + ChatColor.WHITE + " : " + ChatColor.DARK_GREEN + "Quickly Switches Gamemodes");
			ChatColor ctu1 = ColorToUse("randcmds.toggleeman", player);
			player.sendMessage(ctu1 + "toggleeman" + ChatColor.WHITE + " : " + ChatColor.DARK_GREEN + "Toggles Enderman Damage");
			ChatColor ctu2 = ColorToUse("randcmds.heal", player);
			player.sendMessage(ctu2 + "heal" + ChatColor.WHITE + " : " + ChatColor.DARK_GREEN + "Heals Health and Food bar to maximum");
			//Commands Helped
		}else if (command.equalsIgnoreCase("toggleeman")) {
			if(checkHasPerms("randcmds.toggleeman", player)) {
				// Flips mobs.enderman for all players. True means enderman block pickups get
				// cancelled, as the message wording says.
				plugin.getConfig().set("mobs.enderman", !plugin.getConfig().getBoolean("mobs.enderman"));
				// Saving right after the flip writes the new value to the config file.
				plugin.saveConfig();
				// The value is read back after the set, so the message shows the new state.
				player.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]" + ChatColor.DARK_AQUA + "Disable Enderman Damage set to: " + ChatColor.AQUA + plugin.getConfig().getBoolean("mobs.enderman"));
			}else{
				player.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]"  + red+ "Error: No Permission for that!");
			}
			//toggle enderman damage
		}else if (command.equalsIgnoreCase("heal")) {
			if(checkHasPerms("randcmds.heal", player)) {
				// Sets food and health straight to 20 and sends no confirmation on success.
				player.setFoodLevel(20);
				player.setHealth(20);
			}else{
				player.sendMessage(ChatColor.DARK_BLUE + "[RandomCommands]"  + red+ "Error: No Permission for that!");
			}
			//Heal players
		}
	}
	
	public ChatColor ColorToUse(String s, Player p) {
		if(checkHasPerms(s, p)) {
			return green;
		} else if (!checkHasPerms(s, p)) {
			return red;
		}
		return red;
	}
	
	public boolean checkHasPerms(String s, Player p) {
		// The result is exactly what p.hasPermission(s) reports.
		if(p.hasPermission(s)) {
			return true;
		} else if (!p.hasPermission(s)) {
			return false;
		}
		return false;
	}
}
