// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit.event.entity;

import org.bukkit.event.Listener;

public class EntityListener implements Listener {
	public void onEndermanPickup(EndermanPickupEvent event) {
	}

	public void onEntityExplode(EntityExplodeEvent event) {
	}
}
