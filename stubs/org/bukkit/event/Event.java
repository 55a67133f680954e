// Stand-in for the Bukkit API (no registry serves it): an event of one type, which a listener may cancel.
package org.bukkit.event;

public abstract class Event {
	public enum Type {
		PLAYER_JOIN, ENDERMAN_PICKUP, ENTITY_EXPLODE
	}

	public enum Priority {
		Normal
	}

	private final Type type;
	private boolean cancelled;

	protected Event(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
