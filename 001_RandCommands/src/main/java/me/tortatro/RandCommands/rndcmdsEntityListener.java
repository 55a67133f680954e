package me.tortatro.RandCommands;

import org.bukkit.event.entity.EndermanPickupEvent;
import org.bukkit.event.entity.EntityListener;

public class rndcmdsEntityListener extends EntityListener {
	public static RandCommands plugin;
	  
    public rndcmdsEntityListener(RandCommands instance)
    {
        plugin = instance;
    }
	
	public void onEndermanPickup(EndermanPickupEvent e) {
		// The flag set by toggleeman. While true, every enderman pickup is cancelled.
		if(RandCommands.enderdamage) {
			e.setCancelled(true);
		}
	}
}
