// Stand-in for the Bukkit API (no registry serves it): keeps the permissions and, for each event type, the listeners
// registered for it, and passes an event to those listeners alone.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EndermanPickupEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, where PluginManager is an interface, this class ignores the priority and plugin
 * passed to registerEvent and calls listeners in registration order.
 */
public class PluginManager {
	private final Map<String, Permission> permissions = new HashMap<>();
	private final Map<Event.Type, List<Listener>> listeners = new EnumMap<>(Event.Type.class);

	public void addPermission(Permission permission) {
		permissions.put(permission.getName(), permission);
	}

	public Permission getPermission(String name) {
		return permissions.get(name);
	}

	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
		listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
	}

	public void callEvent(Event event) {
		for (Listener listener : listeners.getOrDefault(event.getType(), List.of())) {
			switch (event.getType()) {
			case PLAYER_JOIN:
				((PlayerListener) listener).onPlayerJoin((PlayerJoinEvent) event);
				break;
			case ENDERMAN_PICKUP:
				((EntityListener) listener).onEndermanPickup((EndermanPickupEvent) event);
				break;
			case ENTITY_EXPLODE:
				((EntityListener) listener).onEntityExplode((EntityExplodeEvent) event);
				break;
			}
		}
	}
}
