/*
 * Translates download-state broadcasts into callbacks on the DownloadManager's listener and, for
 * finished or cleanup states, posts a new DownloadState to its LiveData. The state name is read
 * from an extra, not from the intent action; each recognised state returns from its case, so only
 * a null or unknown state reaches the warning at the end.
 */
package org.mibevel.lib.offlinemaps.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import org.mibevel.lib.offlinemaps.download.model.GroupedOfflineDownloadOptions;
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions;

import download.DownloadListener;
import app.offline.download.DownloadState;
import download.DownloadManager;

import text.Strings;

import logging.AppLogger;

public final class OfflineDownloadStateReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      final String action = intent.getStringExtra("org.mibevel.lib.offlinemaps.state");
      DownloadManager holder = DownloadManager.getInstance(context);
      MutableLiveData<DownloadState> stateLiveData = holder.downloadState;
      DownloadListener listener = holder.listener;

      OfflineDownloadOptions options = null;

      if (action != null) {
         switch (action) {
            case "org.mibevel.lib.offlinemaps.state.progress":
               // A progress broadcast without its grouped options object is dropped silently, with
               // no callback and no warning.
               GroupedOfflineDownloadOptions groupedOptions = intent.getParcelableExtra("org.mibevel.lib.offlinemaps.download.object");
               if (groupedOptions != null)
                  listener.onProgress(groupedOptions, intent.hasExtra("org.mibevel.lib.offlinemaps.download.info")
                        ? intent.getStringExtra("org.mibevel.lib.offlinemaps.download.info") : null);
            return;
            case "org.mibevel.lib.offlinemaps.state.complete":
               listener.onSuccess();
               // postValue may be called from any thread; observers receive the value later on the
               // main thread.
               stateLiveData.postValue(DownloadState.INACTIVE);
            return;
            case "org.mibevel.lib.offlinemaps.state.cancel":
               listener.onCancel();
               stateLiveData.postValue(DownloadState.INACTIVE);
            return;
            case "org.mibevel.lib.offlinemaps.state.waitingforcancel":
               listener.onWaitingForCancel();
               // Unlike complete and cancel, this sets the state to CLEANING_UP rather than
               // INACTIVE.
               stateLiveData.postValue(DownloadState.CLEANING_UP);
            return;
            case "org.mibevel.lib.offlinemaps.state.partial.complete":
               options = intent.getParcelableExtra("org.mibevel.lib.offlinemaps.download");
               if (options != null)
                  listener.onPartialSuccess(options);
            return;
            case "org.mibevel.lib.offlinemaps.state.error":
               // Options stay null when the extra is missing, and onError is still called, so the
               // listener must accept null options and a null region or error text.
               if (intent.hasExtra("org.mibevel.lib.offlinemaps.download"))
                  options = intent.getParcelableExtra("org.mibevel.lib.offlinemaps.download");
               listener.onError(options, intent.getStringExtra("org.mibevel.lib.offlinemaps.region"),
                     intent.getStringExtra("org.mibevel.lib.offlinemaps.error"));
            return;
            default:
            break;
         }
      }
      // Reached for a missing or unrecognised state
      AppLogger.logger.logWarning(Strings.concat("Unknown action: ", action));
   }

   public static final int DEFAULT_CODE = 0;
}
