/*
 * Wraps a resources-cache path change callback. On either outcome it deactivates the given
 * FileSource unless keepActive was set. On success it also records the new path in FileSource's
 * shared static field, under FileSource's lock, before it forwards the result.
 */
package org.maplibre.android.storage;

import java.util.concurrent.locks.ReentrantLock;

public final class b_2 implements FileSource.ResourcesCachePathChangeCallback {

  public final boolean a;
  public final FileSource b;
  public final FileSource.ResourcesCachePathChangeCallback c;

  public b_2(
    boolean keepActive,
    FileSource fileSource,
    FileSource.ResourcesCachePathChangeCallback delegate
  ) {
    this.a = keepActive;
    this.b = fileSource;
    this.c = delegate;
  }

  @Override
  public final void onError(String reason) {
    if (!a) {
      b.deactivate();
    }
    this.c.onError(reason);
  }

  @Override
  public final void onSuccess(String path) {
    if (!a) {
      b.deactivate();
    }
    // Store the new cache path while holding the FileSource lock
    ReentrantLock lock = FileSource.a;
    lock.lock();
    FileSource.c = path;
    lock.unlock();
    // The wrapped callback runs only after unlock, so it never runs while the FileSource lock is
    // held.
    this.c.onSuccess(path);
  }
}
