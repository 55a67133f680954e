// Stand-in for the Bukkit API (no registry serves it).
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EndermanPickupEvent extends Event {
	public EndermanPickupEvent() {
		super(Type.ENDERMAN_PICKUP);
	}
}
