// Stand-in: an R8-merged holder under a minified name; the content URI of the ways table that ApplicationBase sets,
// and fragment-compose's Fragment.content (hands on to androidx.fragment.compose.FragmentKt).
package androidx.glance.appwidget.protobuf;

import android.net.Uri;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.fragment.compose.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d1_2 {
    public static Uri f;

    public static View l(Fragment fragment, Function2<? super Composer, ? super Integer, Unit> content) {
        return FragmentKt.content(fragment, content);
    }
}
