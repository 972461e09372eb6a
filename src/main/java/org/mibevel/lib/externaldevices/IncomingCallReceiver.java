/*
 * Receives phone-state broadcasts and forwards the call state and incoming number to the sensor
 * service from SensorHub; each missing piece stops forwarding with a warning.
 */
package org.mibevel.lib.externaldevices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;

import app.devices.SensorHub;

import logging.AppLogger;

public class IncomingCallReceiver extends BroadcastReceiver {

   @Override
   public final void onReceive(Context context, Intent intent) {
      final String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
      if (state == null) {
         AppLogger.logger.logWarning("Cannot forward phone state: State is null");
         return;
      }

      BaseBundle extras = intent.getExtras();
      if (extras == null) {
         AppLogger.logger.logWarning("Cannot forward phone state: Extras is null");
         return;
      }

      // The incoming number comes from the extras bundle; null here, as when the extra is absent,
      // ends processing.
      String nameOfSender = extras.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
      if (nameOfSender == null) {
         AppLogger.logger.logWarning("Cannot forward phone state: Sender is null");
         return;
      }

      // Failures inside forwarding are logged here rather than propagated out of onReceive.
      try {
         SensorHub.getInstance(context).sensorService.forwardPhoneState(state, nameOfSender);
      } catch (Exception e) {
         AppLogger.logger.logException(e, "Cannot forward phone state:");
      }
   }
}
