/*
 * Finishes a database move once MapLibre's FileSource reports the outcome of switching the
 * resources cache path. Both outcomes dismiss the progress dialog handed over by MoveDatabaseJob.
 * Both then delete one database file on the IO dispatcher, inside the coroutine scope that
 * MoveDatabaseJob was created with. On success this removes the old file, which the copy now
 * replaces; on error it removes the new copy.
 */
package app.offlinemaps2;

import android.app.ProgressDialog;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines2.Coroutines;
import kotlinx.coroutines.Dispatchers;

import java.io.File;

import org.maplibre.android.storage.FileSource;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import logging.AppLogger;

public final class CachePathChangeCallback implements FileSource.ResourcesCachePathChangeCallback {
  public final OfflineMapsActivity activity;
  public final CoroutineScope coroutineScope;
  public final File newFile;
  public final File oldFile;
  public final ProgressDialog progressDialog;

  public CachePathChangeCallback(OfflineMapsActivity activity2, ProgressDialog progressDialog2, CoroutineScope coroutineScope2, File oldFile2, File newFile2) {
    this.activity = activity2;
    this.progressDialog = progressDialog2;
    this.coroutineScope = coroutineScope2;
    this.oldFile = oldFile2;
    this.newFile = newFile2;
  }

  @Override
  public final void onSuccess(String path) {
    int i = OfflineMapsActivity.$stable;
    this.activity.refreshLocation();
    this.progressDialog.dismiss();
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    // The IO dispatcher keeps the blocking file deletion off the main thread.
    CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    // The type argument (1 here, 0 in onError) selects a branch of DeleteCacheFilesJob, but both
    // branches run the same deletion steps.
    DeleteCacheFilesJob deleteCacheFilesJob = new DeleteCacheFilesJob(this.oldFile, null, 1);
    // Deletion runs on CoroutineDispatcher within the scope passed in by MoveDatabaseJob.
    Coroutines.launch(this.coroutineScope, ioDispatcher, null, deleteCacheFilesJob, 2);
  }

  @Override
  public final void onError(String message) {
    this.progressDialog.dismiss();
    AppLogger.INSTANCE.logError("Cannot change path: %s", message);
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    // Removes the copy that MoveDatabaseJob made, since the cache path was not switched to it.
    DeleteCacheFilesJob deleteCacheFilesJob = new DeleteCacheFilesJob(this.newFile, null, 0);
    Coroutines.launch(this.coroutineScope, ioDispatcher, null, deleteCacheFilesJob, 2);
  }
}
