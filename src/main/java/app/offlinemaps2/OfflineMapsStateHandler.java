/*
 * Acts on OfflineMapsActivity in one of two ways chosen by type. Type 0 takes a DownloadState and
 * sets pendingUpdate, the flag that OfflineMapsActions checks before most actions. Any other type
 * takes a Context, creates an OfflineMapsStorageView, stores it in the activity's poller field and
 * returns that same view.
 */
package app.offlinemaps2;

import android.content.Context;

import app.offline.download.DownloadState;

import app.dialogs.OfflineMapsStorageView;

import kotlin.Unit;

import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;

import kotlin.jvm.functions.Function1;

/**
 * Applies state changes and creates the storage view of the OfflineMaps Activity.
 */
public final class OfflineMapsStateHandler implements Function1 {
  public final int type;
  public final OfflineMapsActivity activity;

  public OfflineMapsStateHandler(OfflineMapsActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object it) {
    switch (type) {
      case 0: {
        DownloadState state = (DownloadState) it;
        int zero = OfflineMapsActivity.zero;
        // Every state other than INACTIVE sets the flag to true, and only INACTIVE clears it.
        this.activity.pendingUpdate = state != DownloadState.INACTIVE;
        return Unit.INSTANCE;
      }
      default: {
        Context it2 = (Context) it;
        int zero = OfflineMapsActivity.zero;
        // Each call replaces poller with a new view, so the activity keeps only the latest one.
        this.activity.poller = new OfflineMapsStorageView(it2);
        return this.activity.poller;
      }
    }
  }
}
