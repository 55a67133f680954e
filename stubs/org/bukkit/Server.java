// Stand-in for the Minecraft server (no registry serves it): loads the plug-in that plugin.yml names, enables it, and
// runs a console whose lines are players joining, commands typed and mob events, until "stop".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EndermanPickupEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, where Server is an interface that the running server provides, this is a class
 * that tests build on their own plugins folder; enable must run before handle, since dispatch
 * reads the plugin field that enable sets.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final File pluginsFolder;
	public JavaPlugin plugin;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	public static void main(String[] args) throws Exception {
		new Server(new File("plugins")).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public void run(BufferedReader in) throws Exception {
		enable();
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			handle(line);
		}
		plugin.onDisable();
	}

	public void enable() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.initialize(this, description);
		plugin.onEnable();
	}

	/**
	 * One console line: "join NAME [NODE ...]", "[NAME] /COMMAND [ARGS ...]", "pickup" or "explode creeper|tnt".
	 */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join") && words.length > 1) {
			Player player = new Player(this, words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)));
			players.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("pickup")) {
			EndermanPickupEvent event = new EndermanPickupEvent();
			pluginManager.callEvent(event);
			System.out.println("pickup cancelled: " + event.isCancelled());
		} else if (words[0].equals("explode") && words.length == 2) {
			Entity entity = words[1].equals("creeper") ? new Creeper() : new Entity();
			EntityExplodeEvent event = new EntityExplodeEvent(entity);
			pluginManager.callEvent(event);
			System.out.println("explosion cancelled: " + event.isCancelled() + ", " + words[1] + " removed: " + entity.isDead());
		} else if (words[0].startsWith("/")) {
			dispatch(console, words);
		} else if (words.length > 1 && words[1].startsWith("/")) {
			if (players.containsKey(words[0])) {
				dispatch(players.get(words[0]), Arrays.copyOfRange(words, 1, words.length));
			} else {
				System.out.println(words[0] + " is not online");
			}
		} else if (!words[0].isEmpty()) {
			System.out.println("Unknown line: " + line);
		}
	}

	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		Command command = plugin.getCommand(label);
		if (command == null || command.getExecutor() == null) {
			System.out.println("Unknown command: " + words[0]);
		} else {
			command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Exact, case-sensitive lookup, unlike Bukkit's getPlayer, which ignores case and also accepts
	 * the start of a name.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public File getPluginsFolder() {
		return pluginsFolder;
	}
}
