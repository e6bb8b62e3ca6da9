/*
 * Rewrites or blocks player commands according to entries under "commands" in config.yml. On
 * enable, the config is loaded into a static field and the plugin registers itself as its own
 * listener. Each typed command is then checked against the entries in key order. The first
 * matching entry whose permission rule passes replaces the message or cancels it. A trailing " **"
 * on an entry's command lets arguments follow, and on its replace text carries those arguments
 * over.
 */
package ua.galrinia.myCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public static FileConfiguration config;

	@Override
	public void onEnable() {
		File cfg = new File(getDataFolder() + "/config.yml");
		if (!cfg.exists()) {
			saveDefaultConfig();
		}

		// Read once here and then reused by every command event.
		config = getConfig();

		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[myCommand] has been enabled!");
	}

	@Override
	public void onDisable() {
		System.out.println("[myCommand] has been disabled!");
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onCommand(PlayerCommandPreprocessEvent e) {
		List<String> cmds = new ArrayList<>(config.getConfigurationSection("commands").getKeys(false));
		for (int i = 0; i < cmds.size(); i++) {
			String path = "commands." + cmds.get(i);
			String cmd = config.getString(path + ".command");
			boolean args = false;
			if (cmd.contains(" **")) {
				cmd = cmd.replaceAll(" \\*\\*", "");
				args = true;
			}
			String replace = config.getString(path + ".replace");
			boolean keepArgs = false;
			if (replace.contains(" **")) {
				replace = replace.replaceAll(" \\*\\*", "");
				if (args)
					keepArgs = true;
			}
			String perm = config.getString(path + ".permission");
			boolean needperm = config.getBoolean(path + ".needperm");
			// With cmd "/spawn" and args allowed, "/spawn home" matches but "/spawnx" does not,
			// because the appended space must line up.
			if (args ? (e.getMessage() + " ").regionMatches(true, 0, cmd + " ", 0, cmd.length() + 1) : e.getMessage().equalsIgnoreCase(cmd)) { // true = cmd alone or before a space, false = cmd alone; any case
				if (needperm) {
					if (e.getPlayer().hasPermission(perm)) {
						// An empty replace text blocks the command instead of rewriting it.
						if (replace.isEmpty()) {
							e.setCancelled(true);
							return;
						}
						if (keepArgs) {
							// The tail keeps its leading space, so "/spawn home" with replace
							// "/warp" becomes "/warp home".
							replace = replace + e.getMessage().substring(cmd.length());
						}
						e.setMessage(replace);
						return;
					}
				} else if (!needperm && !e.getPlayer().hasPermission(perm)) {
					// With needperm false, the entry only applies to players lacking the
					// permission, and holders fall through to later entries.
					if (replace.isEmpty()) {
						e.setCancelled(true);
						return;
					}
					if (keepArgs) {
						replace = replace + e.getMessage().substring(cmd.length());
					}
					e.setMessage(replace);
					return;
				}
			}
		}

	}

}
