/*
 * Reacts to state changes of a goal set detail fragment's bottom sheet. When the sheet reaches
 * state 4, a coroutine is launched on the fragment's scope. Then, on every state change, a pending
 * goal with both coordinates is turned into a map position. A task built from the fragment, that
 * position, a main-looper handler and the goal is posted to run 500 ms later, and the pending goal
 * is cleared.
 */
package app.goalset2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.coroutines2.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines5.ActivityCoroutine;

import io.swagger.client.model.GoalResponse;

import org.maplibre.android.geometry.LatLng;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The fragment whose scope and pending goal field are read and written on each state change.
     */
    public final GoalSetDetailFragment owner;

    public BottomSheetStateListener(GoalSetDetailFragment goalSetDetailFragment) {
        this.owner = goalSetDetailFragment;
    }

    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        GoalSetDetailFragment goalSetDetailFragment = this.owner;
        // 4 is BottomSheetBehavior.STATE_COLLAPSED. The launch is skipped while the fragment has
        // no coroutine scope.
        if (newState == 4) {
            CoroutineScope coroutineScope = goalSetDetailFragment.coroutineScope;
            if (coroutineScope != null) {
                Coroutines.launch(coroutineScope, null, null, new ActivityCoroutine(4, goalSetDetailFragment, null), 3);
            }
        }
        GoalResponse goalResponse = goalSetDetailFragment.goal;
        if (goalResponse != null) {
            Number latitude = goalResponse.getLatitude();
            if (latitude != null) {
                float latitudeValue = latitude.floatValue();
                Number longitude = goalResponse.getLongitude();
                if (longitude != null) {
                    float longitudeValue = longitude.floatValue();
                    LatLng latLng = new LatLng(latitudeValue, longitudeValue);
                    // The handler is tied to the main looper, so the delayed task runs on the UI
                    // thread whichever thread calls back.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new com.google.firebase.crashlytics.internal.metadata.a_2(goalSetDetailFragment, latLng, handler, goalResponse, 2), 500L);
                    // The field is cleared only after a task is posted. A goal lacking latitude or
                    // longitude stays pending and is checked again on the next state change.
                    goalSetDetailFragment.goal = null;
                }
            }
        }
    }
}
