/*
 * Immutable holder that keeps a context, a path string and a resources-cache path change callback
 * together in final public fields.
 */
package org.maplibre.android.storage;

import android.content.Context;

public final class a_2 {
  public final Context a;
  public final String b;
  public final FileSource.ResourcesCachePathChangeCallback c;

  public a_2(Context context, String path,
             FileSource.ResourcesCachePathChangeCallback callback) {
    this.a = context;
    this.b = path;
    this.c = callback;
  }
}
