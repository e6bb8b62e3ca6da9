/*
 * Runs messages through Main via the stub dispatch, with permissions all granted or all denied,
 * and checks the resulting message or null.
 */
package ua.galrinia.myCommand;

public class MainTest {

	public void testCommands() {
		Main plugin = new Main();
		plugin.onEnable();
		assert plugin.dispatch(perm -> true, "/spawn here").equals("/warp spawn here");
		assert plugin.dispatch(perm -> true, "/SPAWN").equals("/warp spawn");
		assert plugin.dispatch(perm -> true, "/spawner").equals("/spawner");
		assert plugin.dispatch(perm -> false, "/spawn here").equals("/spawn here");
		assert plugin.dispatch(perm -> false, "/pl") == null;
		assert plugin.dispatch(perm -> true, "/pl").equals("/pl");
	}
}
