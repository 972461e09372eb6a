/*
 * Drives the sharing of one way from an activity, held only weakly. checkConnectionAndShare is the
 * entry point. It needs an active network with two capabilities, and outside EXPORT mode it first
 * makes a private way SHARED. It then either calls share() directly, shows a login dialog, or
 * launches a BackgroundTask. share() branches on mode: NATIVE sends a language-specific web link
 * through the system chooser, EXPORT opens ExportFormatDialog once storage access allows it, and
 * DEVICE opens ShareTargetDialog. showError closes the shared progress dialog, shows an alert and
 * logs a failed share through logShareEvent. Because mode decides both steps, it has to be set
 * before checkConnectionAndShare runs.
 */
package share;

import app.analytics.RoutingAnalytics;
import app.common.PermissionUtils;
import app.common.RouteUtils;
import app.common.ServerUrls;
import app.coroutines.DialogDismissListener;
import app.log.ErrorHandler;
import app.mibevel.coroutine.BackgroundTask;
import app.offlinemaps3.GlobalWaitDialog;
import app.preview.WayVisibility;
import app.preview.WayVisibilityCompanion;
import app.route.Way2;
import app.routing.WaysViewModel;
import app.routing.WaypointListener;
import app.userprofile.ProfileDefaults2;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.d1_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import dialogs.CollectionUtils;

import fc.q_2;

import app.coroutines2.d0_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Locale;

import kotlinx.coroutines.flow.SharedFlow;
import lc.c1_2;
import lc.v0_2;

import org.mibevel.R;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

/**
 * Controller for all the sharing actions.
 */
public final class ShareController {
	/**
	 * Weak so the controller does not keep the activity alive; showError, share and
	 * checkConnectionAndShare stop early once it has been cleared.
	 */
	public final WeakReference<FragmentActivity> activityRef;
	public final WaypointListener coordinator;
	public final Way2 way;
	public final SharedFlow channel;

	public final GlobalWaitDialog progressDialog;

	/**
	 * Starts as NATIVE. It selects the branch share() takes, and in EXPORT mode
	 * checkConnectionAndShare leaves a private way's visibility untouched.
	 */
	public ShareMode mode;
	public String exportName;
	public File exportFile;
	/**
	 * Set when checkConnectionAndShare turns a private way into a shared one. While a profile is
	 * configured, this sends the way through BackgroundTask even when it already has a server id.
	 */
	public boolean wayShared;

	/**
	 * Constructor.
	 *
	 * @param activity  The activity.
	 * @param way       The way.
	 * @param waySource The routing controller.
	 */
	public ShareController(final WayPlanningAndDetailsActivity activity, final Way2 way, final WaypointListener waySource) {
		this.way = way;
		this.coordinator = waySource;

		this.activityRef = new WeakReference<>(activity);
		this.mode = ShareMode.NATIVE;

		this.progressDialog = new GlobalWaitDialog(activity);

		this.channel = c1_2.b(0, 0, null, 7);
	}

	/**
	 * Dismisses the progress dialog before checking the activity, so the dialog is closed even
	 * when nothing else can be shown.
	 */
	public final void showError(ShareTarget requester, ShareError shareError) {
		this.progressDialog.dismiss();

		FragmentActivity activity = activityRef.get();
		if (activity == null) {
			return;
		}

		String text;
		switch (shareError) {
			case MISSING_PERMISSION:
				text = activity.getString(R.string.ShareSendToDeviceErrorMissingPermission, requester.getLabel(activity));
				break;
			case NAME_ALREADY_EXISTS:
				text = activity.getString(R.string.ShareSendToDeviceErrorNameExists);
				break;
			case DEFAULT:
			default:
				text = activity.getString(R.string.ShareSendToDeviceError, requester.getLabel(activity));
				break;
		}
		String msg = text;

		String string = activity.getString(R.string.GlobalError);
		MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);
		MaterialAlertDialogBuilder dialog = materialAlertDialogBuilder.setTitle(string).setMessage(msg);
		String string2 = activity.getString(R.string.GlobalOk);
		CollectionUtils.showAlert(dialog, string2);

		// Only the one target constant logs here. Because success is false, logShareEvent leaves
		// the medium key out of the event.
		switch (requester) {
			case HUAWEI_HEALTH:
				logShareEvent("huawei_health", false);
				break;
			default:
				ErrorHandler.unreachable();
				break;
		}
	}

	public final void share() {
		FragmentActivity activity = activityRef.get();
		if (activity == null) {
			return;
		}
		ShareMode mode = this.mode;
		ShareMode mode2 = ShareMode.NATIVE;
		boolean granted = true;

		Way2 way = this.way;
		if (mode == mode2) {
			// NATIVE: shares a plain-text link through the system chooser titled with the
			// GlobalShare string.
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setType("text/plain");
			FragmentActivity activity2 = activityRef.get();
			String string = activity2 != null ? activity2.getString(R.string.LanguageKey) : null;
			// Falls back to en when no language string can be read.
			if (string == null) {
				string = "en";
			}
			String lang = string;
			// q_2.o0 receives mapWayUrl, /en/ and the language path; for lang de that last
			// argument is /de/.
			Uri.Builder buildUpon = Uri.parse(q_2.o0(ServerUrls.mapWayUrl, "/en/", "/" + lang + "/")).buildUpon();
			String format = String.format(Locale.US, "%s", Arrays.copyOf(new Object[]{way.uuid}, 1));
			// Appends the uuid and then an empty segment. Uri.Builder turns the empty segment into
			// a trailing slash, so the link ends in uuid/.
			Uri.Builder builder = buildUpon.appendPath(format).appendPath("");
			builder.build();
			String link = builder.toString();

			String uri = link;
			intent.putExtra("android.intent.extra.TEXT", uri);

			activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.GlobalShare)));
		} else if (mode == ShareMode.EXPORT) {
			// From API 33 on, writing the export needs no storage permission
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? !PermissionUtils.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") : !granted) {
				androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 806);
			} else {
				LifecycleCoroutineScope lifecycleOwner = d1_2.g(activity);
				new ExportFormatDialog(activity, lifecycleOwner, this, way).show();
			}
		} else if (mode == ShareMode.DEVICE) {
			// DEVICE: the target dialog receives the controller's channel wrapped in v0_2.
			ShareTargetDialog shareTargetDialog = new ShareTargetDialog(activity, this, way, new v0_2(this.channel));
			shareTargetDialog.show();
		}
	}

	/**
	 * Checks for current connection and shares existing way or creates new and shares.
	 *
	 * @return True if continue otherwise false.
	 */
	public final boolean checkConnectionAndShare() {
		Context context = activityRef.get();
		if (context == null) {
			return false;
		}

		// Without an application context it returns false, and no alert is shown.
		Context applicationContext = context.getApplicationContext();
		if (applicationContext == null) {
			return false;
		} else {
			Object systemService = applicationContext.getSystemService("connectivity");
			ConnectivityManager cManager = (ConnectivityManager) systemService;
			// With no active network it shows the connection alert and returns false.
			Network nw = cManager.getActiveNetwork();
			if (nw == null) {
				new MaterialAlertDialogBuilder(context).setMessage(context.getString(R.string.GlobalConnectionNotAvailableDlgMsg)).setNeutralButton(context.getString(R.string.GlobalOk), new DialogDismissListener(11)).show();
				return false;
			} else {
				NetworkCapabilities actNw = cManager.getNetworkCapabilities(nw);
				// The network must report both capability 12 and capability 16; missing
				// capabilities get the same alert.
				if (actNw == null || !actNw.hasCapability(12) || !actNw.hasCapability(16)) {
					new MaterialAlertDialogBuilder(context).setMessage(context.getString(R.string.GlobalConnectionNotAvailableDlgMsg)).setNeutralButton(context.getString(R.string.GlobalOk), new DialogDismissListener(11)).show();
					return false;
				} else {
					// Outside EXPORT mode a private way is switched to SHARED before sharing. Its
					// tstamp becomes whole seconds (12,345 ms gives 12), and wayShared is set.
					if (this.way.privateWay == WayVisibility.PRIVATE.getRawValue() && !(this.mode == ShareMode.EXPORT)) {
						this.way.tstamp = System.currentTimeMillis() / 1000;
						this.way.setPrivateWay(WayVisibility.SHARED.getRawValue());
						this.wayShared = true;
						WaysViewModel viewModel = this.coordinator.activity.getDetailsViewModel();
						Way2 way2 = (Way2) viewModel.getWayLiveData().getValue();
						// Reads the view model's way, not this.way. When that way is absent,
						// fromRawValue receives null, and a null visibility skips posting the
						// description.
						Integer valueOf = way2 != null ? Integer.valueOf(way2.privateWay) : null;
						WayVisibility wayVisibility = WayVisibilityCompanion.fromRawValue(valueOf);
						if (wayVisibility != null) {
							Context applicationContext2 = viewModel.getApplication().getApplicationContext();
							viewModel.getWayShares().postValue(applicationContext2.getString(wayVisibility.getDescriptionResId()));
						}
					}
					// && binds before ||. A way with a server id of at least 1 that was not just
					// made shared is shared at once. With no configured profile, a way with a
					// positive id is shared too, and one without shows the login dialog and
					// returns false. A configured profile with no server id or a just-shared way
					// falls through to BackgroundTask.
					if (this.way.serverId >= 1L && !this.wayShared || !ProfileDefaults2.INSTANCE.isProfileConfigured(applicationContext)) {
						if (this.way.serverId > 0L) {
							share();
							return true;
						}
						RouteUtils.Companion.showLoginRequiredDialog(context, null, null);
						return false;
					}
					// Returns true even when the activity is gone at this point and no task is
					// launched.
					FragmentActivity activity = this.activityRef.get();
					if (activity == null) {
						return true;
					}
					// A BackgroundTask built from the activity and this controller is passed to
					// d0_2.D together with the activity's lifecycle scope.
					d0_2.D(
							d1_2.g(activity),
							null,
							null,
							new BackgroundTask(
									activity,
									this,
									null,
									15
							),
							3
					);
					return true;
				}
			}
		}
	}

	/**
	 * Logs a share event to Firebase Analytics with content type way, the success flag, and the
	 * way's source and type names. The medium key is added only when success is true and medium is
	 * not null.
	 */
	public final void logShareEvent(String medium, boolean success) {
		Bundle analyticsBundle = new Bundle();
		analyticsBundle.putString("content_type", "way");
		analyticsBundle.putBoolean("success", success);
		analyticsBundle.putString("way_source", RoutingAnalytics.toSourceName(this.way.waySource));
		analyticsBundle.putString("way_type", RoutingAnalytics.toStatusName(this.way.wayType));
		if (success && medium != null) {
			analyticsBundle.putString("medium", medium);
		}
		AnalyticsKt.getAnalytics(Firebase.INSTANCE)
				.logEvent("share", analyticsBundle);
	}
}
