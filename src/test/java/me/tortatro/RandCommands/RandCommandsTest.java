/*
 * Checks the plug-in from enabling through each command and listener: permission nodes and
 * config.yml defaults, /gm, /randcmds, /toggleeman and /heal for players with and without nodes
 * and for the console, the join greeting, creeper explosions, and HandleCMDS called directly. The
 * test players and console print whatever they are sent and each change made to them, so every
 * assertion reads captured standard output. The mobs.enderman value links /toggleeman to whether
 * enderman pickups are cancelled.
 */
package me.tortatro.RandCommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test starts the stand-in server on a temporary plugins folder, which loads plugin.yml and enables the plug-in,
 * then types console lines and reads what they print.
 */
class RandCommandsTest {
	/**
	 * Tag on the permission and toggle messages; the GameModeCommand refusal and two heal errors
	 * below carry the different tag [Randcommands], so those are spelled out in full.
	 */
	private static final String RC = ChatColor.DARK_BLUE + "[RandomCommands]";
	private static final String NO_PERMISSION = RC + ChatColor.RED + "Error: No Permission for that!";

	/**
	 * A fresh empty folder for each test, so config.yml is absent at first and enabling writes the
	 * defaults.
	 */
	@TempDir
	File plugins;
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		server = new Server(plugins);
		server.enable();
	}

	@AfterEach
	void restoreOut() {
		System.setOut(stdout);
	}

	/**
	 * Clears the buffer first, so the result holds only what this action printed and not earlier
	 * output.
	 */
	private String printed(Runnable action) {
		out.reset();
		action.run();
		return out.toString();
	}

	private String run(String... lines) {
		return printed(() -> {
			for (String line : lines) {
				server.handle(line);
			}
		});
	}

	private Path config() {
		return plugins.toPath().resolve("RandCommands/config.yml");
	}

	private static void has(String output, String text) {
		assertTrue(output.contains(text), output);
	}

	@Test
	void enablingRegistersTheNodesAndWritesTheDefaultsKeepingValuesInTheFile() throws Exception {
		for (String node : new String[] {"randcmds.gm", "randcmds.toggleeman", "randcmds.heal", "randcmds.heal.other"}) {
			assertNotNull(server.getPluginManager().getPermission(node), node);
		}
		assertEquals("mobs:\n  enderman: true\n  creeper: true\n", Files.readString(config()));
		Files.writeString(config(), "mobs:\n  creeper: false\n");
		// Enables a second server on the same folder so the plug-in reads the edited file; only
		// the missing enderman default is added, after the kept creeper: false.
		start();
		assertEquals("mobs:\n  creeper: false\n  enderman: true\n", Files.readString(config()));
		// With creeper set to false the explosion is no longer cancelled.
		has(run("explode creeper"), "cancelled: false");
	}

	@Test
	void gmSwitchesSurvivalAndCreativeForPlayersHoldingTheNode() {
		// Steve's two /gm calls switch to creative and back; Alex lacks the node and the console
		// is not a player, so both are refused.
		String output = run("join Steve randcmds.gm", "Steve /gm", "Steve /gm", "join Alex", "Alex /gm", "/gm");
		has(output, "Steve game mode: CREATIVE\nto Steve: " + ChatColor.DARK_PURPLE + "[Server]You are now entering:"
				+ ChatColor.AQUA + " Creative mode\nSteve game mode: SURVIVAL\n");
		has(output, "to Alex: " + ChatColor.DARK_PURPLE + "[Server]" + ChatColor.RED + "Error: You don't have permissions for that!");
		assertFalse(output.contains("Alex game mode"), output);
		has(output, "to console: " + ChatColor.DARK_BLUE + "[Randcommands]" + ChatColor.RED + "You need to be Ingame to do that!");
	}

	@Test
	void randcmdsColoursEachCommandGreenOnlyForAPlayerHoldingItsNode() {
		// The console's list is expected to show heal in red although its hasPermission is true
		// for every node, so green depends on a player sender holding the node.
		String output = run("join Steve randcmds.heal", "Steve /randcmds", "/randcmds");
		has(output, "to Steve: " + ChatColor.RED + "gm" + ChatColor.WHITE + " : ");
		has(output, "to Steve: " + ChatColor.GREEN + "heal" + ChatColor.WHITE + " : ");
		has(output, "to console: " + ChatColor.RED + "heal" + ChatColor.WHITE + " : ");
	}

	@Test
	void toggleemanFlipsAndSavesMobsEndermanWhichPickupsFollow() throws Exception {
		has(run("pickup"), "pickup cancelled: true");
		has(run("join Steve randcmds.toggleeman", "Steve /toggleeman"), "to Steve: " + RC + ChatColor.DARK_AQUA
				+ "Disable Enderman Damage set to: " + ChatColor.AQUA + "false");
		has(Files.readString(config()), "enderman: false");
		has(run("pickup"), "pickup cancelled: false");
		has(run("join Alex", "Alex /toggleeman", "pickup"), "to Alex: " + NO_PERMISSION + "\npickup cancelled: false");
		has(run("/toggleeman", "pickup"), "set to: " + ChatColor.AQUA + "true\npickup cancelled: true");
	}

	@Test
	void healFillsOnesOwnBarsOrAnothersWithTheOtherNode() {
		has(run("join Steve randcmds.heal", "Steve /heal"), "Steve food level: 20\nSteve health: 20");
		has(run("join Medic randcmds.heal.other", "Medic /heal Steve"), "Steve food level: 20\nSteve health: 20");
		has(run("/heal Medic"), "Medic food level: 20\nMedic health: 20");
		// Every line here must fail: Steve lacks heal.other, Nobody never joined, the console has
		// no bars of its own, and two names are too many; so no health is set.
		String output = run("Steve /heal Medic", "Medic /heal Nobody", "/heal", "Steve /heal Steve Medic");
		assertFalse(output.contains("health"), output);
		has(output, "to Steve: " + NO_PERMISSION);
		has(output, "to Medic: " + RC + ChatColor.RED + "Error: Player Not online");
		has(output, "to console: " + ChatColor.DARK_BLUE + "[Randcommands]" + ChatColor.RED + "Error: No player specified!");
		has(output, "to Steve: " + ChatColor.DARK_BLUE + "[Randcommands]" + ChatColor.RED + "Error: To many Arguments!");
	}

	@Test
	void greetsEachJoiningPlayer() {
		assertEquals("to Steve: " + ChatColor.RED + "[Server]" + ChatColor.WHITE + "Welcome Steve\n", run("join Steve"));
	}

	@Test
	void cancelsAndRemovesExplodingCreepersOnly() {
		// Only a Creeper entity is cancelled and removed; tnt becomes a plain entity and is left
		// alone.
		assertEquals("explosion cancelled: true, creeper removed: true\n", run("explode creeper"));
		assertEquals("explosion cancelled: false, tnt removed: false\n", run("explode tnt"));
	}

	@Test
	void handleCmdsRunsItsOtherNamesAndIgnoresUnknownOnes() throws Exception {
		run("join Steve randcmds.toggleeman randcmds.heal");
		// The loaded plug-in is cast to RandCommands so the handler works on the same config that
		// the commands use.
		HandleCMDS handler = new HandleCMDS((RandCommands) server.plugin);
		Player steve = server.getPlayer("Steve");
		has(printed(() -> handler.Handle("toggleeman", steve)), "set to: " + ChatColor.AQUA + "false");
		has(Files.readString(config()), "enderman: false");
		has(run("pickup"), "pickup cancelled: false");
		has(printed(() -> handler.Handle("heal", steve)), "Steve food level: 20\nSteve health: 20");
		has(printed(() -> handler.Handle("randcmds", steve)), "to Steve: " + ChatColor.GREEN + "toggleeman");
		// An unknown name is ignored without any message.
		assertEquals("", printed(() -> handler.Handle("fly", steve)));
	}
}
