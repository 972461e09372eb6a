/*
 * Forwards each posted status-bar notification to the sensor service obtained through SensorHub.
 */
package org.mibevel.lib.service.notifications;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.devices.SensorHub;

public final class MibevelNotificationListenerService extends NotificationListenerService {

   @Override
   public final void onNotificationPosted(StatusBarNotification sbn) {
      Context context = getApplicationContext();

      // With no application context no SensorHub instance can be fetched, so the notification is
      // skipped.
      if (context != null) {
         SensorHub.Companion.getInstance(context).sensorService.forwardNotification(sbn);
      }
   }
}
