// Stand-in: R8-merged statics (Compose painterResource/sp, kotlin compareValues/addSuppressed, null check outline, app record URI); hands on to the real libraries.
package app.profile.queries;

import android.content.ContentUris;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.comparisons.ComparisonsKt;

public final class RemoteViewsUtils {
    public static Uri baseUri;
    public static Object contextProvider;

    private RemoteViewsUtils() {}

    public static Uri buildUriForId(long id) {
        return ContentUris.withAppendedId(baseUri, id);
    }

    public static Painter painterResource(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter loadPainter(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spValue(int value) {
        return TextUnitKt.getSp(value);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static void addSuppressedSafe(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }

    public static <T> T checkNotNull(T value, String parameterName) {
        if (value == null) throw new NullPointerException(parameterName + " must not be null");
        return value;
    }
}
