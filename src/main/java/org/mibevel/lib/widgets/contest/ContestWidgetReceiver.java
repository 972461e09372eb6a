/*
 * Receives app widget broadcasts for the contest widget through Glance. Each update schedules one
 * background job per widget id, and each deletion removes that widget's stored contest choice from
 * user preferences. The widget content comes from the ContestWidget handed to the Glance base
 * class, while ContestWidgetWorker receives the widget id through its input data.
 */
package org.mibevel.lib.widgets.contest;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.glance.appwidget.protobuf.d1_2;

import androidx.work.WorkManager;

import app.contest.ContestWidget;
import app.persistence.UserPrefs;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import androidx.glance.appwidget.GlanceAppWidget;

import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.OneTimeWorkRequest;

import java.util.LinkedHashMap;

public final class ContestWidgetReceiver extends GlanceAppWidgetReceiver {
	@Override
	public final GlanceAppWidget getGlanceAppWidget() {
		return new ContestWidget();
	}

	@Override
	public final void onDeleted(Context context, int[] appWidgetIds) {
		// These getClass() calls act as null checks and throw before any work if an argument is
		// null.
		context.getClass();
		appWidgetIds.getClass();
		super.onDeleted(context, appWidgetIds);
		for (int i : appWidgetIds) {
			SharedPreferences.Editor editor = UserPrefs.holder.get(context).editor;
			editor.remove("pref_widget_selected_contest_" + i);
			// commit() writes synchronously, so each id's removal is saved before the next one is
			// handled.
			editor.commit();
		}
	}

	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		context.getClass();
		appWidgetManager.getClass();
		appWidgetIds.getClass();
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		for (int i : appWidgetIds) {
			LinkedHashMap linkedHashMap = new LinkedHashMap();
			// The widget id is the only value placed in the worker's input data.
			linkedHashMap.put("app_widget_id_key", Integer.valueOf(i));
			Data resultData = new Data(linkedHashMap);
			d1_2.N(resultData);
			OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(ContestWidgetWorker.class);
			workRequestBuilder.setInputData(resultData);
			WorkRequest build = (WorkRequest) workRequestBuilder.build();
			WorkManager.getInstance(context).enqueue(build);
		}
	}
}
