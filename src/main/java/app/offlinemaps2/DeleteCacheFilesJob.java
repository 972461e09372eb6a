/*
 * Deletes one file or directory tree as a coroutine body launched by CachePathChangeCallback.
 * create copies the job with its file and type and binds the copy to a new completion. invoke runs
 * that copy's invokeSuspend at once and returns Unit. A path that does not exist is left alone,
 * and both type branches perform identical steps.
 */
package app.offlinemaps2;

import app.common.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines4.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class DeleteCacheFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final int type;
  public final File oldFile;

  public DeleteCacheFilesJob(File file, Continuation completion, int type) {
    super(2, completion);
    this.type = type;
    this.oldFile = file;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    switch (type) {
      case 0:
        return new DeleteCacheFilesJob(this.oldFile, completion, 0);
      default:
        return new DeleteCacheFilesJob(this.oldFile, completion, 1);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (type) {
      case 0: {
        DeleteCacheFilesJob job = (DeleteCacheFilesJob) create((CoroutineScope) obj, (Continuation) obj2);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      default: {
        DeleteCacheFilesJob job = (DeleteCacheFilesJob) create((CoroutineScope) obj, (Continuation) obj2);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object it) {
    switch (type) {
      case 0: {
        // Rethrows if the incoming result carries a failure, before any file is touched.
        ResultKt.throwOnFailure(it);
        if (this.oldFile.exists()) {
          if (this.oldFile.isDirectory()) {
            File[] listFiles = this.oldFile.listFiles();
            // listFiles returns null on an I/O error. In that case no children are removed, so the
            // delete below fails for a non-empty directory.
            if (listFiles != null) {
              for (File it2 : listFiles) {
                AppUtils.deleteRecursively(it2);
              }
            }
          }
          // File.delete removes a directory only once it is empty, which is why the children go
          // first. If it still returns false, deleteOnExit asks the JVM to delete the path when it
          // terminates normally.
          if (!this.oldFile.delete()) {
            this.oldFile.deleteOnExit();
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        ResultKt.throwOnFailure(it);
        if (this.oldFile.exists()) {
          if (this.oldFile.isDirectory()) {
            File[] listFiles = this.oldFile.listFiles();
            if (listFiles != null) {
              for (File it2 : listFiles) {
                AppUtils.deleteRecursively(it2);
              }
            }
          }
          if (!this.oldFile.delete()) {
            this.oldFile.deleteOnExit();
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
