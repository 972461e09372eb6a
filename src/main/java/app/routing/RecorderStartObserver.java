/*
 * Watches the planning view model's dialog events and, as soon as an active id of at least 1
 * appears, opens the recorder for that id. Before starting RecorderActivity it unregisters itself,
 * so a later value cannot open a second recorder. It also logs a start_recorder analytics event
 * tagged with the navigation recorder type.
 */
package app.routing;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import app.common.LongPairStore;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

/**
 * Opens the recorder as soon as a valid id is observed.
 */
public final class RecorderStartObserver implements Observer {
    public final WayPlanningAndDetailsActivity activity;

    public RecorderStartObserver(WayPlanningAndDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        LongPairStore longPairStore = (LongPairStore) object;
        long id = longPairStore.getActiveValue();
        // Ids of 0 or below are ignored, and the observer stays registered for the next value.
        if (id < 1) {
            return;
        }

        WayPlanningAndDetailsActivity activity = this.activity;
        // This is removed before startActivity so repeated deliveries of the same value do
        // nothing.
        activity.getPlanningViewModel().dialogEvents.removeObserver(this);

        Intent intent = new Intent(activity.getApplicationContext(), RecorderActivity.class);
        intent.putExtra("_id", id);
        activity.startActivity(intent);

        Bundle bundle = new Bundle();
        bundle.putString("recorder_type", "navigation");
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
                .logEvent("start_recorder", bundle);
    }
}
