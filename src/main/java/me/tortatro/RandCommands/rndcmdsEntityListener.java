/*
 * Cancels enderman block pickups and creeper explosions when their config flags are true, reading
 * the flags again on each event.
 */
package me.tortatro.RandCommands;

import org.bukkit.entity.Creeper;
import org.bukkit.event.entity.EndermanPickupEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityListener;

public class rndcmdsEntityListener extends EntityListener {
	
	public static RandCommands plugin;
	
	public rndcmdsEntityListener(RandCommands instance){
		plugin = instance;
	}
	
	 public void onEndermanPickup(EndermanPickupEvent e){ 
		 if(plugin.getConfig().getBoolean("mobs.enderman")) {
			 e.setCancelled(true);
		 }
	 }
	 public void onEntityExplode(EntityExplodeEvent e){
		 if(e.getEntity() instanceof Creeper && plugin.getConfig().getBoolean("mobs.creeper")) {
			 e.setCancelled(true);
			 // The creeper is removed as well as having its explosion cancelled; explosions from
			 // other entities pass through untouched.
			 e.getEntity().remove();
		 }
	 }
}
