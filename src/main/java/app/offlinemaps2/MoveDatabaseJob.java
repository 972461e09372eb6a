/*
 * Moves MapLibre's offline database file to another storage root. invokeSuspend builds the current
 * path from FileSource's resources cache path. It builds the target from the chosen databases
 * entry plus OfflineMapManager.offlineDirectory, copies the file, then asks FileSource to switch
 * the cache path to the target directory. The progress dialog stays open until an early exit here
 * or CachePathChangeCallback dismisses it. The scope captured by create is passed on, so the
 * follow-up deletion runs in it.
 */
package app.offlinemaps2;

import android.app.ProgressDialog;

import com.google.common.io.Files;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines4.SuspendLambda;

import app.offline2.OfflineMapManager;

import kotlin.Unit;

import kotlin.ResultKt;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.maplibre.android.storage.FileSource;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;

import logging.AppLogger;

import kotlin.jvm.functions.Function2;

/**
 * Copies the offline database to the selected storage and switches the cache path to it.
 */
public final class MoveDatabaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final OfflineMapsActivity activity;
  public final ArrayList databases;
  public final int i;
  public final ProgressDialog pd;
  /**
   * This field is set only by create, and invokeSuspend casts it to CoroutineScope, so the job
   * must be run through create or invoke.
   */
  public Object coroutineScope;

  public MoveDatabaseJob(OfflineMapsActivity activity2, ArrayList databases2, int i2, ProgressDialog pd2, Continuation completion) {
    super(2, completion);
    this.activity = activity2;
    this.databases = databases2;
    this.i = i2;
    this.pd = pd2;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    MoveDatabaseJob job = new MoveDatabaseJob(this.activity, this.databases, this.i, this.pd, completion);
    job.coroutineScope = value;
    return job;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    MoveDatabaseJob job = (MoveDatabaseJob) create((CoroutineScope) obj, (Continuation) obj2);
    job.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineScope $this$coroutineScope = (CoroutineScope) this.coroutineScope;
    ResultKt.throwOnFailure($result);
    File oldFile;
    String offlineDirectory;
    File newFile;
    try {
      oldFile = new File(FileSource.getResourcesCachePath(this.activity) + File.separator + "mbgl-offline.db");
      offlineDirectory = OfflineMapManager.offlineDirectory;
      // i indexes databases. An index outside the list throws IndexOutOfBoundsException, which the
      // catch below turns into a logged failure.
      newFile = new File(this.databases.get(this.i) + offlineDirectory + File.separator + "mbgl-offline.db");
      // Guava's Files.copy rejects copying a file onto itself with IllegalArgumentException. The
      // dialog is dismissed here because no callback will be registered to do it.
      if (oldFile.equals(newFile)) {
        this.pd.dismiss();
        return Unit.INSTANCE;
      }
      Files.copy(oldFile, newFile);
    } catch (Exception e) {
      // Any failure before the switch, including a failed copy, ends the job with the cache path
      // unchanged.
      this.pd.dismiss();
      AppLogger.INSTANCE.logException(e, "Cannot copy mbgl database");
      return Unit.INSTANCE;
    }
    // This path is built from the same databases entry and offlineDirectory as newFile, so the
    // cache path points at the directory that now holds the copy.
    FileSource.setResourcesCachePath(this.databases.get(this.i) + offlineDirectory, new CachePathChangeCallback(this.activity, this.pd, $this$coroutineScope, oldFile, newFile));
    return Unit.INSTANCE;
  }
}
