/*
 * Result callbacks for the home activity, chosen by kind. Kind 0 takes a Boolean result and saves
 * it as the auto-recording preference. When the result is true, it also queries the Awareness
 * fence named BICYCLE and passes the answer to a BicycleFenceListener on the activity. Every other
 * kind takes an Intent, and the two non-zero branches run identical steps. When the needs-update
 * extra is true, they replace the purchase view model's offlineMapsManager with a new
 * MapGestureCoordinator.
 */
package app.home2;

import android.content.Intent;

import androidx.lifecycle.d1_2;

import activity.BicycleFenceListener;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.fence.FenceQueryRequest;

import app.purchase.MapGestureCoordinator;

import org.mibevel.lib.ui.home.HomeActivity;

import app.persistence.UserPrefs;

import app.extras.OfflineMapsPurchaseViewModel;

/**
 * Activity result callbacks of the home screen; kind selects the callback.
 */
public final class HomeResultHandler implements androidx.activity.result.ActivityResultCallback<Object> {
    public final int kind;
    public final HomeActivity activity;

    public HomeResultHandler(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int kind = this.kind;
        HomeActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException if the result is null. The value is
                    // written with commit before any fence query starts.
                    boolean granted = (Boolean) result;
                    UserPrefs.Companion.getInstance(activity).editor.putBoolean("pref_auto_recording", granted).commit();
                    if (granted) {
                        // Only a true result reaches the fence query, and the listener is built
                        // with false as its second argument. A false result only stores false.
                        Awareness.getFenceClient(activity.getApplicationContext())
                                .queryFences(FenceQueryRequest.forFences("BICYCLE"))
                                .addOnCompleteListener(new BicycleFenceListener(activity, false));
                    }
                    return;
                }
            case 1:
                {
                    Intent intent = (Intent) result;
                    // A null Intent, or one without the extra, leaves the manager in place,
                    // because the extra defaults to false.
                    if (intent != null && intent.getBooleanExtra("org.mibevel.mibevel_extra_needs_update", false)) {
                        OfflineMapsPurchaseViewModel viewModel = activity.getPurchaseViewModel();
                        // The old manager's transform is cleared before the manager is replaced.
                        // The new one receives the application, d1_2.i(viewModel) and the view
                        // model itself.
                        viewModel.offlineMapsManager.transform = null;
                        viewModel.offlineMapsManager = new MapGestureCoordinator(viewModel.getApplication(), d1_2.i(viewModel), viewModel);
                    }
                    return;
                }
            default:
                {
                    Intent intent = (Intent) result;
                    if (intent != null && intent.getBooleanExtra("org.mibevel.mibevel_extra_needs_update", false)) {
                        OfflineMapsPurchaseViewModel viewModel = activity.getPurchaseViewModel();
                        viewModel.offlineMapsManager.transform = null;
                        viewModel.offlineMapsManager = new MapGestureCoordinator(viewModel.getApplication(), d1_2.i(viewModel), viewModel);
                    }
                    return;
                }
        }
    }
}
