// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.yaml.snakeyaml.Yaml;

import ua.galrinia.myCommand.Main;

public class JavaPlugin {

	private Main listener;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return new File("plugins/myCommand");
	}

	public JavaPlugin getServer() {
		return this;
	}

	public JavaPlugin getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = (Main) listener;
	}

	/**
	 * Overwrites any existing config.yml, whereas Bukkit keeps an existing file.
	 */
	public void saveDefaultConfig() {
		getDataFolder().mkdirs();
		try (var in = getClass().getResourceAsStream("/config.yml"); var out = new FileOutputStream(getDataFolder() + "/config.yml")) {
			in.transferTo(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Rereads the file on every call; Bukkit caches the loaded configuration.
	 */
	public FileConfiguration getConfig() {
		try (var in = new FileReader(getDataFolder() + "/config.yml")) {
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String dispatch(PlayerCommandPreprocessEvent.Player player, String message) {
		var e = new PlayerCommandPreprocessEvent();
		e.player = player;
		e.setMessage(message);
		listener.onCommand(e);
		return e.getMessage();
	}

	public static void main(String[] args) {
		var plugin = new Main();
		plugin.onEnable();
		System.out.println(plugin.dispatch(perm -> perm.equals(args[0]), args[1]));
		plugin.onDisable();
	}
}
