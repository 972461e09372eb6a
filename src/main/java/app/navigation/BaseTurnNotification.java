/*
 * Keeps one turn-by-turn notification on the "notification_channel_tbt" channel and reposts it
 * only when its title, text or icon change. The constructor configures the shared builder once.
 * update compares new values with lastTitle and lastText, writes only the changed parts into the
 * builder, and then updateNotification rebuilds the notification and hands it to scheduler. The
 * helpers turn a bearing, a distance or a way name into the icon and strings that are fed to
 * update.
 */
package app.navigation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import app.common.RouteUtils;
import app.ui.screens.ActivityFactory;
import app.ui3.NotificationDialogHelper;

import androidx.core.app.NotificationCompat;

import i4.c0_2;
import app.notifications.NotificationBuilder;

import j4.a_2;

import org.mibevel.R;
import org.mibevel.lib.ui.recorder.RecorderActivity;

import w0.g_2;

public abstract class BaseTurnNotification implements InstructionView {
	/**
	 * These hold the last values written to the builder; because they start as "", the first
	 * non-empty title or text is always applied.
	 */
	public String lastTitle = "";
	public String lastText = "";

	public final Context context;
	public final TurnInstructionText channelHelper;
	public final NotificationBuilder builder;
	public final c0_2 scheduler;
	public final NotificationCompat.WearableExtender style;

	public BaseTurnNotification(RecorderActivity recorderActivity) {
		this.context = recorderActivity.getApplicationContext();
		channelHelper = new TurnInstructionText(context);
		builder = NotificationDialogHelper.INSTANCE.createChannelNotificationBuilder(recorderActivity, "notification_channel_tbt");
		scheduler = new c0_2(recorderActivity);
		style = new NotificationCompat.WearableExtender();
		try {
			style.setBackground(BitmapFactory.decodeResource(context.getResources(), R.drawable.hintergrund_400x400));
		} catch (OutOfMemoryError exc) {
			// ignore, the notification is shown without background picture
		}
		Intent intent = new Intent(context, ActivityFactory.Companion.getInstance(context).getHomeActivityClass())
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		final int requestCode = 0;
		// From S onward a PendingIntent must declare its mutability, so FLAG_MUTABLE is added only
		// on those versions.
		final int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
		builder.setColor(a_2.getColor(context, R.color.notification_light_color));
		builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
		// Auto-cancel is off, so tapping opens the home activity without dismissing the
		// notification.
		builder.setFlag(NotificationCompat.FLAG_AUTO_CANCEL, false);
		builder.setPriority(NotificationCompat.PRIORITY_MAX);
		builder.contentIntent = PendingIntent.getActivity(context, requestCode, intent, flags, NotificationDialogHelper.INSTANCE.makeBasicActivityOptions().toBundle());
		builder.extend(style);
		builder.notification.icon = R.drawable.ic_stat_dp_follow;
	}

	/**
	 * Picks one of eight icons, each covering a 45° sector centered on a compass point. Example:
	 * -π/2 becomes -90°, then 270°, which lies inside [247.5, 292.5) and gives the west icon.
	 * Angles from 337.5° to 22.5°, and NaN, fall through to north.
	 */
	public static int getDirectionStateIcon(float direction) {
		// direction given in radian -> convert to degree to be in [0...360]
		double tmpDeg = Math.toDegrees(direction) % 360;
		// -90° (360.0 - 90.0) -> 270°
		if (tmpDeg < 0)
			tmpDeg += 360;

		// one of 8 compass sectors of 45° each
		if (tmpDeg >= 22.5 && tmpDeg < 67.5)
			return R.drawable.ic_stat_dp_route_left_ne;
		if (tmpDeg >= 67.5 && tmpDeg < 112.5)
			return R.drawable.ic_stat_dp_route_left_e;
		if (tmpDeg >= 112.5 && tmpDeg < 157.5)
			return R.drawable.ic_stat_dp_route_left_se;
		if (tmpDeg >= 157.5 && tmpDeg < 202.5)
			return R.drawable.ic_stat_dp_route_left_s;
		if (tmpDeg >= 202.5 && tmpDeg < 247.5)
			return R.drawable.ic_stat_dp_route_left_sw;
		if (tmpDeg >= 247.5 && tmpDeg < 292.5)
			return R.drawable.ic_stat_dp_route_left_w;
		if (tmpDeg >= 292.5 && tmpDeg < 337.5)
			return R.drawable.ic_stat_dp_route_left_nw;
		// else
		return R.drawable.ic_stat_dp_route_left_n;
	}

	public final String getDistanceText(int distanceTo) {
		String distance = g_2.i(context.getString(R.string.TBTIn), " ");
		final double dTo = distanceTo;
		// The threshold is distanceThreshold plus 35, capped at 70. Example: a distanceThreshold
		// of 20 gives 55, so a distance of 50 shows the "now" text.
		double thesh = RouteInstructionController.distanceThreshold;
		if (thesh > 35) {
			thesh = 70;
		} else {
			thesh += 35;
		}
		if (dTo <= thesh) {
			distance = g_2.i(context.getString(R.string.TBTNow), " ");
		} else {
			// show distance to next turn
			distance += RouteUtils.getDatabase(context).formatAdaptiveDistance(dTo);
			distance += " ";
		}
		return distance;
	}

	public final String getOnRouteText(String str) {
		String onRoute = g_2.i(context.getString(R.string.TBTOn), " ");
		onRoute += str;
		return onRoute;
	}

	/**
	 * Silent updates drop the ongoing flag and leave alerting to child notifications. The built
	 * notification goes to scheduler.c together with the fixed value 7200000.
	 */
	public void updateNotification(final boolean updateSilent) {
		builder.setFlag(NotificationCompat.FLAG_ONGOING_EVENT, !updateSilent);
		builder.setGroupAlertBehavior(updateSilent ? NotificationCompat.GROUP_ALERT_CHILDREN : NotificationCompat.GROUP_ALERT_ALL);
		builder.setWhen(System.currentTimeMillis());
		scheduler.c(7200000, builder.build());
	}

	public final void update(String str, String str2, int i, final boolean updateSilent) {
		// A null or unchanged string, or an icon value of 0 or -1, means no change; if nothing
		// changed, nothing is posted.
		final boolean isStringUpdateNotNeeded1 = str == null || str.equals(lastTitle);
		final boolean isStringUpdateNotNeeded2 = str2 == null || str2.equals(lastText);
		final boolean isIconUpdateNotNeeded = i == 0 || i == -1;

		if (!(isStringUpdateNotNeeded1 && isStringUpdateNotNeeded2 && isIconUpdateNotNeeded)) {
			if (!isStringUpdateNotNeeded1) {
				lastTitle = str == null ? "" : str;
				builder.setTitle(str);
			}
			if (!isStringUpdateNotNeeded2) {
				lastText = str2 == null ? "" : str2;
				builder.setText(str2);
			}
			if (!isIconUpdateNotNeeded) {
				builder.notification.icon = i;
				style.setContentIcon(i);
				// The extender is reapplied so that the builder picks up the new content icon.
				builder.extend(style);
			}
			updateNotification(updateSilent);
		}
	}
}
