// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.yaml.snakeyaml.Yaml;

import ua.galrinia.myCommand.Main;

public class JavaPlugin {

	private Listener listener;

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
		this.listener = listener;
	}

	public void saveDefaultConfig() {
		getDataFolder().mkdirs();
		try (var in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, new File(getDataFolder(), "config.yml").toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		try (var in = new FileReader(new File(getDataFolder(), "config.yml"))) {
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String dispatch(PlayerCommandPreprocessEvent.Player player, String message) {
		PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent();
		e.player = player;
		e.setMessage(message);
		((Main) listener).onCommand(e);
		return e.getMessage();
	}

	public static void main(String[] args) {
		Main plugin = new Main();
		plugin.onEnable();
		System.out.println(plugin.dispatch(perm -> perm.equals(args[0]), args[1]));
		plugin.onDisable();
	}
}
