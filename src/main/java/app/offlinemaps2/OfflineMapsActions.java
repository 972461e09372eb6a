/*
 * Runs one user action of OfflineMapsActivity per instance, chosen by the type code given at
 * construction, and always returns Unit. Most actions begin with the same guard: while
 * activity.pendingUpdate is true, they only show a feature-not-available dialog.
 * OfflineMapsStateHandler sets that flag for any download state other than INACTIVE. Past the
 * guard, actions start coroutines, show dialogs or navigate. The two update checks first require
 * an active network with the internet and validated capabilities. OfflineMapsContent uses type 6
 * as its back action.
 */
package app.offlinemaps2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;

import app.coroutines2.Coroutines;
import kotlinx.coroutines.Dispatchers;

import app.coroutines.DialogClickListener;
import app.coroutines.DialogDismissListener;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import app.offlinemaps3.OfflineMapsUpdateCheck;

import org.mibevel.R;
import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import app.mibevel.coroutine.SuspendTask;

public final class OfflineMapsActions implements Function0 {
  public final int type;
  public final OfflineMapsActivity activity;

  public OfflineMapsActions(OfflineMapsActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    OfflineMapsActivity activity = this.activity;
    switch (type) {
      case 0:
        // The guard only shows a cancelable dialog whose OK button has no listener, so the action
        // is dropped rather than queued.
        if (activity.pendingUpdate) {
          new MaterialAlertDialogBuilder(activity).setMessage(R.string.OfflineMapsFeatureNotAvailable).setPositiveButton(R.string.GlobalOk, null).setCancelable(true).show();
        } else {
          // The dialog is indeterminate and the user cannot cancel it. It is passed to the
          // launched task along with the activity, and nothing in this method dismisses it.
          ProgressDialog pd = new ProgressDialog(activity);
          pd.setIndeterminate(true);
          pd.setMessage(activity.getString(R.string.GlobalWait));
          pd.setCancelable(false);
          pd.show();
          // lifecycleScope is cancelled when the activity is destroyed, which also cancels the
          // launched task.
          LifecycleCoroutineScope g = LifecycleOwnerKt.getLifecycleScope(activity);
          CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
          Coroutines.launch(g, Dispatchers.getMain(), null, new SuspendTask(activity, pd, null, 13), 2);
        }
        return unit;
      case 1:
        if (activity.pendingUpdate) {
          new MaterialAlertDialogBuilder(activity).setMessage(R.string.OfflineMapsFeatureNotAvailable).setPositiveButton(R.string.GlobalOk, null).setCancelable(true).show();
        } else {
          // "connectivity" is the system service name for ConnectivityManager, and
          // getActiveNetwork returns null when there is no default network.
          ConnectivityManager manager = (ConnectivityManager) activity.getSystemService("connectivity");
          Network activeNetwork = manager.getActiveNetwork();
          if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
            // Requires a validated internet connection
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)
                && networkCapabilities.hasCapability(16)) {
              LifecycleCoroutineScope g = LifecycleOwnerKt.getLifecycleScope(activity);
              CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
              Coroutines.launch(g, Dispatchers.getMain(), null, new UpdateCheckCoroutine(activity, null), 2);
              return unit;
            }
          }
          // Reached when there is no active network, its capabilities are null, or either
          // capability is missing; the passing path returns early above.
          new MaterialAlertDialogBuilder(activity)
              .setMessage(activity.getString(R.string.GlobalConnectionNotAvailableDlgMsg))
              .setNeutralButton(activity.getString(R.string.GlobalOk), new DialogDismissListener(11)).show();
        }
        return unit;
      case 2:
        if (activity.pendingUpdate) {
          new MaterialAlertDialogBuilder(activity).setMessage(R.string.OfflineMapsFeatureNotAvailable).setPositiveButton(R.string.GlobalOk, null).setCancelable(true).show();
        } else {
          ConnectivityManager manager = (ConnectivityManager) activity.getSystemService("connectivity");
          Network activeNetwork = manager.getActiveNetwork();
          if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
            // Requires a validated internet connection
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)
                && networkCapabilities.hasCapability(16)) {
              // Unlike case 1, this update check runs in a scope from Coroutines.createScope
              // rather than the activity's lifecycle scope.
              CoroutineScope scope = Coroutines.createScope();
              CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
              Coroutines.launch(scope, Dispatchers.getMain(), null, new OfflineMapsUpdateCheck(activity, null), 2);
              return unit;
            }
          }
          // The same no-connection dialog as in case 1, reached on any failed network check.
          new MaterialAlertDialogBuilder(activity)
              .setMessage(activity.getString(R.string.GlobalConnectionNotAvailableDlgMsg))
              .setNeutralButton(activity.getString(R.string.GlobalOk), new DialogDismissListener(11)).show();
        }
        return unit;
      case 3: {
        int zero = OfflineMapsActivity.$stable;
        // A missing extra reads as false. Only a start that set the flag to true just finishes;
        // every other start opens ExtrasOfflineMapsActivity.
        if (activity.getIntent().getBooleanExtra("OfflineMapsActivity.comingFromExtras", false)) {
          activity.finish();
        } else {
          activity.startActivity(new Intent(activity, ExtrasOfflineMapsActivity.class));
        }
        return unit;
      }
      case 4:
        if (activity.pendingUpdate) {
          new MaterialAlertDialogBuilder(activity).setMessage(R.string.OfflineMapsFeatureNotAvailable).setPositiveButton(R.string.GlobalOk, null).setCancelable(true).show();
        } else {
          LifecycleCoroutineScope g = LifecycleOwnerKt.getLifecycleScope(activity);
          CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
          // This is the only action launched on CoroutineDispatcher; the others start on the main
          // dispatcher.
          Coroutines.launch(g, kotlinx.coroutines.Dispatchers.getIO(), null, new SuspendTask(14, activity, null), 2);
        }
        return unit;
      case 5:
        if (activity.pendingUpdate) {
          new MaterialAlertDialogBuilder(activity).setMessage(R.string.OfflineMapsFeatureNotAvailable).setPositiveButton(R.string.GlobalOk, null).setCancelable(true).show();
        } else {
          // Deletion is handed to DialogClickListener with code 5 and runs only on OK. Abort has
          // no listener and just closes the dialog.
          new MaterialAlertDialogBuilder(activity).setCancelable(true).setMessage(R.string.OfflineMapsDeleteMessage)
              .setPositiveButton(R.string.GlobalOk, new DialogClickListener(activity, 5))
              .setNegativeButton(R.string.GlobalAbort, null).show();
        }
        return unit;
      default: {
        int zero = OfflineMapsActivity.$stable;
        // Type 6 and any other unlisted code end here; OfflineMapsContent passes 6 as the
        // scaffold's back action.
        activity.finish();
        return unit;
      }
    }
  }
}
