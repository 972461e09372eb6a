// Stand-in: an R8-merged holder under a minified name; the content URI of the ways table that ApplicationBase sets.
package androidx.glance.appwidget.protobuf;

import android.net.Uri;

public final class d1_2 {
    public static Uri f;
}
