// Stand-in for the Bukkit API (no registry serves it): any entity in the world.
package org.bukkit.entity;

public class Entity {
	private boolean removed;

	public void remove() {
		removed = true;
	}

	public boolean isDead() {
		return removed;
	}
}
