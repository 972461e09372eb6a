/*
 * WorkManager job that does nothing while auto recording is off. If activity recognition, fine
 * location or background location permission is missing, it posts an auto-cancelling notification
 * that opens the home activity. Otherwise it queries the Awareness fence named BICYCLE and hands
 * the result to BicycleFenceListener. Every path returns success, so a run is never retried.
 */
package org.mibevel.lib.activityfence;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.persistence.UserPrefs;
import app.ui3.NotificationDialogHelper;

import app.common.PermissionUtils;

import app.ui.screens.ActivityFactory;

import activity.BicycleFenceListener;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.FenceClient;
import com.google.android.gms.awareness.fence.FenceQueryRequest;

import androidx.work.ListenableWorker.Result;

import app.notifications.NotificationBuilder;
import app.notifications.NotificationPermissionChecker;
import notification.NotificationStyle;

import org.mibevel.R;

public final class ActivityFenceUpdateWorker extends Worker {
  public final Context context;

  public ActivityFenceUpdateWorker(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
    this.context = context;
  }

  @Override
  public final Result doWork() {
    if (!UserPrefs.holder.k(context).isAutoRecording()) {
      return Result.success();
    }
    // All three permissions are needed, and the lack of any one of them leads to the notification
    // instead of a fence query.
    if (!PermissionUtils.hasPermission(context, PermissionUtils.ACTIVITY_RECOGNITION_PERMISSION)
        || !PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")
        || !PermissionUtils.hasBackgroundLocationPermission(context)) {
      // Show notification if required permissions are missing
      Context localContext = context;
      NotificationPermissionChecker notificationPermissionChecker = new NotificationPermissionChecker(localContext);
      Intent intent = new Intent(localContext, ActivityFactory.Companion.getInstance(localContext).getHomeActivityClass());
      // Fixed request code 5897 with FLAG_UPDATE_CURRENT makes repeated runs reuse one
      // PendingIntent and refresh its contents, while FLAG_IMMUTABLE keeps other apps from
      // changing it.
      PendingIntent pendingIntent = PendingIntent.getActivity(
        localContext, 5897, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, NotificationDialogHelper.INSTANCE.makeBasicActivityOptions().toBundle()
      );
      NotificationBuilder builder = NotificationDialogHelper.INSTANCE.createChannelNotificationBuilder(context, "notification_channel_default");
      builder.notification.icon = R.drawable.ic_stat_ticker_notification;
      builder.contentTitle = NotificationBuilder.limitCharSequenceLength(context.getString(R.string.SettingsAutomaticRecording));
      builder.contentText = NotificationBuilder.limitCharSequenceLength(context.getString(R.string.SettingsAutomaticRecordingMissingPermissions, context.getString(R.string.AppName)));
      builder.setStyle(new NotificationStyle());
      builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
      builder.contentIntent = pendingIntent;
      // The same pending intent backs both a tap on the notification and the fix-now action, so
      // both open the home activity.
      builder.addAction(0, context.getString(R.string.GlobalFixNow), pendingIntent);
      Notification notification = builder.build();
      // Fixed notification id 7300000 makes later runs replace this notification rather than stack
      // new ones.
      notificationPermissionChecker.notify(7300000, notification);
    } else {
      // Query the bicycle fence if permissions are given
      Context appContext = context.getApplicationContext();
      FenceClient fenceClient = Awareness.getFenceClient(appContext);
      FenceQueryRequest fenceQueryRequest = FenceQueryRequest.forFences("BICYCLE");
      // The query completes asynchronously, so doWork returns before BicycleFenceListener receives
      // the result.
      fenceClient.queryFences(fenceQueryRequest).addOnCompleteListener(new BicycleFenceListener(context, true));
    }
    return Result.success();
  }
}
