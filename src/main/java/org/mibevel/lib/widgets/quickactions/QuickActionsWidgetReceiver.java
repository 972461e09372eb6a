/*
 * Binds the quick actions widget to Glance by returning one HomeScreen instance, created with the
 * receiver and reused on every call.
 */
package org.mibevel.lib.widgets.quickactions;

import app.home.HomeScreen;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import androidx.glance.appwidget.GlanceAppWidget;

public final class QuickActionsWidgetReceiver extends GlanceAppWidgetReceiver {
	public final HomeScreen widget = new HomeScreen();

	@Override
	public final GlanceAppWidget getGlanceAppWidget() {
		return widget;
	}
}
