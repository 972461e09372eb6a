/*
 * Connects the heatmap widget to Glance by supplying a MapReadyAction as the widget, and on each
 * update lets the base class run before handing the widget ids to HeatmapWidgetScheduler.
 */
package org.mibevel.lib.widgets.heatmap;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.heatmap.widget.MapReadyAction;
import app.heatmap.widget.HeatmapWidgetScheduler;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import androidx.glance.appwidget.GlanceAppWidget;

public final class HeatmapWidgetReceiver extends GlanceAppWidgetReceiver {
	@Override
	public final GlanceAppWidget getGlanceAppWidget() {
		return new MapReadyAction();
	}

	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		context.getClass();
		appWidgetManager.getClass();
		appWidgetIds.getClass();
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		int i = HeatmapWidgetWorker.defaultPeriod;
		// All ids go to the scheduler in one call rather than one job per id.
		HeatmapWidgetScheduler.enqueueUpdate(context, appWidgetIds);
	}
}
