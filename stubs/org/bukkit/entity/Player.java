// Stand-in for the Bukkit API (no registry serves it): an online player holding exactly the nodes it was given; what
// it is sent and each change to it is printed.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	private final Server server;
	private final String name;
	private final Set<String> nodes;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(Server server, String name, Set<String> nodes) {
		this.server = server;
		this.name = name;
		this.nodes = nodes;
	}

	public String getName() {
		return name;
	}

	public boolean isOnline() {
		return server.getPlayer(name) == this;
	}

	public boolean hasPermission(String node) {
		return nodes.contains(node);
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		System.out.println(name + " game mode: " + gameMode);
	}

	public void setHealth(int health) {
		System.out.println(name + " health: " + health);
	}

	public void setFoodLevel(int foodLevel) {
		System.out.println(name + " food level: " + foodLevel);
	}
}
