/*
 * Handles fence broadcasts only when auto recording is enabled in user preferences, otherwise
 * ignoring them. It extracts the FenceState from the intent and starts AutoRecordingService with
 * the fence's current state as the activity_fence_extra_state extra.
 */
package org.mibevel.lib.activityfence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.awareness.fence.FenceState;

import org.mibevel.lib.service.recording.AutoRecordingService;

import app.persistence.UserPrefs;

public final class ActivityFenceReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    if (UserPrefs.holder.k(context).isAutoRecording()) {
      FenceState fenceState = FenceState.extract(intent);
      Intent startIntent =
          new Intent(context, AutoRecordingService.class).putExtra("activity_fence_extra_state", fenceState.getCurrentState());
      context.startService(startIntent);
    }
  }
}
