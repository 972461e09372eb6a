/*
 * Callbacks from LogoutHandler for a finished delete and a finished logout query.
 */
package app.api;

public interface OperationListener {
	void onDeleteComplete();
	void onLogoutComplete(int count, LogoutHandler handler);
}
