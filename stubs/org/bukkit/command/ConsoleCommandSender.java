// Stand-in for the Bukkit API (no registry serves it): the server console, which holds every permission.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) {
		System.out.println("to console: " + message);
	}

	public boolean hasPermission(String name) {
		return true;
	}
}
