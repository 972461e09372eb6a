package org.mibevel.lib.widgets.heatmap;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import heatmap.HeatmapWidget;
import app.heatmap.widget.HeatmapWidgetScheduler;
import app.widget.update.ActivityLauncher;
import app.widget.update.ViewModelScope;

/**
 * Receiver for heatmap widgets. Updates are delegated to the scheduler.
 */
public final class HeatmapWidgetReceiver extends ActivityLauncher {
	@Override
	public final ViewModelScope getWidget() {
		return new HeatmapWidget();
	}

	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		context.getClass();
		appWidgetManager.getClass();
		appWidgetIds.getClass();
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		int i = HeatmapWidgetWorker.defaultPeriod;
		// All ids go to the scheduler in one call, not one job per id.
		HeatmapWidgetScheduler.enqueueUpdate(context, appWidgetIds);
	}
}
