// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit;

public enum GameMode {
	CREATIVE, SURVIVAL
}
