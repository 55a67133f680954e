/*
 * Greets players as they join: onPlayerJoin takes the join event's player and sends them a red
 * "[Server]" tag, then a white welcome line with their name.
 */
package me.tortatro.RandCommands;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;

public class ServerPlayerChatListener extends PlayerListener {
	public static RandCommands plugin;
	  
    public ServerPlayerChatListener(RandCommands instance)
    {
        plugin = instance;
    }
	public void onPlayerJoin(PlayerJoinEvent login) {
		ChatColor red = ChatColor.RED;
		ChatColor white = ChatColor.WHITE;
		Player p = login.getPlayer();
		p.sendMessage(red + "[Server]" + white + "Welcome " + p.getName());
	}
}
