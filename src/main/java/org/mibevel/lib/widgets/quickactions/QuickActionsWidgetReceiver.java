package org.mibevel.lib.widgets.quickactions;

import app.home.HomeScreen;
import app.widget.update.ActivityLauncher;
import app.widget.update.ViewModelScope;

public final class QuickActionsWidgetReceiver extends ActivityLauncher {
	/**
	 * One HomeScreen is created per receiver and returned on every getWidget call.
	 */
	public final HomeScreen widget = new HomeScreen();

	@Override
	public final ViewModelScope getWidget() {
		return widget;
	}
}
