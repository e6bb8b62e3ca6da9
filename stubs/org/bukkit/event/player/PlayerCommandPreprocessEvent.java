// Stand-in for Bukkit.
package org.bukkit.event.player;

public class PlayerCommandPreprocessEvent {

	public interface Player {
		boolean hasPermission(String perm);
	}

	public Player player;
	private String message;

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Nulls the message; Bukkit sets a cancelled flag instead.
	 */
	public void setCancelled(boolean cancel) {
		message = null;
	}
}
