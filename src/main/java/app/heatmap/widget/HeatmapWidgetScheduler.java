/*
 * Queues a one-time HeatmapWidgetWorker run for a set of widget ids. It also holds the composable
 * lambdas that the widget content shows for progress, login and error.
 */
package app.heatmap.widget;

import android.content.Context;

import androidx.glance.appwidget.protobuf.d1_2;

import contest.team.ui.ScreenActionRenderer;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import n1.d_2;

import org.mibevel.lib.widgets.heatmap.HeatmapWidgetWorker;

import java.util.LinkedHashMap;

public abstract class HeatmapWidgetScheduler {
    public static void enqueueUpdate(Context context, int[] appWidgetIds) {
                context.getClass();
                LinkedHashMap hashMap = new LinkedHashMap();
        String tag = d8.i.a;
        // A null array throws here. An empty array still enqueues a run, with no ids.
        int length = appWidgetIds.length;
        Integer[] boxedIds = new Integer[length];
        // Each int is boxed in place, so ids {3, 7} become Integer[]{3, 7}, stored under
        // app_widget_id_key.
        for (int i = 0; i < length; i++) {
            boxedIds[i] = Integer.valueOf(appWidgetIds[i]);
        }
        hashMap.put("app_widget_id_key", boxedIds);
        Data data = new Data(hashMap);
        d1_2.N(data);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(HeatmapWidgetWorker.class);
        builder.setInputData(data);
        OneTimeWorkRequest request = builder.build();
        WorkManager.getInstance(context).enqueue(request);
    }

    /**
     * Each lambda pairs its own integer key with a ScreenActionRenderer variant. progressLambda
     * and loginLambda feed the Empty and Error branches of HeatmapWidgetContent.
     */
    public static final d_2 progressLambda = new d_2(-1615966560, new ScreenActionRenderer(1), false);

    public static final d_2 loginLambda = new d_2(-1508179767, new ScreenActionRenderer(2), false);

    public static final d_2 errorLambda = new d_2(-576099438, new ScreenActionRenderer(3), false);
}
