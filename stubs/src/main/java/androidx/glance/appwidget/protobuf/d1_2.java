// Stand-in: R8-merged statics under a minified name (WorkManager Data.toByteArrayInternalV1, kotlinx awaitClose, fragment-compose's
// Fragment.content, the ways table content URI that ApplicationBase sets and the way source such a URI names, a column's sort clause); hands on to androidx.work,
// kotlinx.coroutines, androidx.fragment.compose.
package androidx.glance.appwidget.protobuf;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.fragment.compose.FragmentKt;
import androidx.work.Data;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class d1_2 {
    public static android.net.Uri f;

    private d1_2() {}

    /** serializes the data, failing when it exceeds Data.MAX_DATA_BYTES */
    public static byte[] N(Data data) {
        return Data.toByteArrayInternalV1(data);
    }

    /** awaitClose */
    public static Object e(Object scope, Function0 block, Continuation continuation) {
        return ProduceKt.awaitClose((ProducerScope<?>) scope, block, continuation);
    }

    /** Fragment.content: a ComposeView showing the composable lambda */
    public static View l(Fragment fragment, Function2<? super Composer, ? super Integer, Unit> content) {
        return FragmentKt.content(fragment, content);
    }

    /** the way source a ways URI names (ways/<waySource>, as BaseActivity builds it), null for the bare ways URI */
    public static Integer I(android.net.Uri uri) {
        java.util.List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) return null;
        try {
            return Integer.valueOf(segments.get(1));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** ORDER BY clause for one column: "crdate DESC" */
    public static String C(String column, boolean ascending) {
        return column + (ascending ? " ASC" : " DESC");
    }

    /** no body in the tree: the composable ScreenInvoker's case 13 calls (modifier, a state resolver, content); no caller builds that case, so it composes nothing. */
    public static void a(androidx.compose.ui.Modifier modifier, Object resolver, Function2 content, Composer composer, int changed) {}
}
