// Stand-in: R8-merged statics (Compose painterResource/sp, Glance Text, kotlin compareValues/addSuppressed, null check outline, app record URI, the app's copy of a shared file into the cache); hands on to the real libraries.
package app.profile.queries;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.comparisons.ComparisonsKt;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class RemoteViewsUtils {
    public static Uri baseUri;
    public static Object contextProvider;

    private RemoteViewsUtils() {}

    public static Uri buildUriForId(long id) {
        return ContentUris.withAppendedId(baseUri, id);
    }

    /** Glance's Text(text, modifier, style of the colour, maxLines) with default mask bits 2 (modifier) and 8 (maxLines): the heatmap widget's sign-in prompt. */
    public static void renderText(String text, androidx.glance.GlanceModifier modifier, androidx.glance.unit.ColorProvider color, int maxLines,
                                  Composer composer, int changed, int mask) {
        // The caller's changed flags are dropped and 0 is passed on, so the callee gets no
        // stability hints and checks each argument itself.
        stubs.ui.GlanceBridge.glanceText(text, (mask & 2) != 0 ? null : modifier, color, (mask & 8) != 0 ? Integer.MAX_VALUE : maxLines,
                app.state.ComposerImpl.unwrap(composer), 0);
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
        // The message is the name with " must not be null" appended, which differs from Kotlin's
        // own null-check intrinsics: they either use the given message as it is or word it as
        // "Parameter specified as non-null is null".
        if (value == null) throw new NullPointerException(parameterName + " must not be null");
        return value;
    }

    public static File copyUriToCache(Context context, Uri uri) {
        if (uri == null) return null;
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        } catch (RuntimeException e) {
            // a file URI has no provider to ask for its name
        }
        if (name == null) return null;
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            in.transferTo(out);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    public static void clearCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) for (File file : files) if (file.isFile()) file.delete();
    }
}
