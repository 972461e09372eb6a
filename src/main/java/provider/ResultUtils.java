// App's ways table contract that the way requests name (no file holds it), from its callers: the ways URI that ApplicationBase sets at start, and one way by its local id.
package provider;

import android.content.ContentUris;
import android.net.Uri;

public final class ResultUtils {
    public static final Uri CONTENT_URI = androidx.glance.appwidget.protobuf.d1_2.f;

    private ResultUtils() {}

    public static Uri withId(long id) { return ContentUris.withAppendedId(androidx.glance.appwidget.protobuf.d1_2.f, id); }
}
