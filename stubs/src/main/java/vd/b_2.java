// Stand-in: R8-merged statics (Drawable.toBitmap, HtmlCompat.fromHtml, kotlin.io readText, the theme's colour scheme, Glance's Box); hands on to androidx.core, material3 and Glance.
package vd;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.text.HtmlCompat;

public final class b_2 {
    private b_2() {}

    public static Bitmap n(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    public static ColorSchemeValues o(androidx.compose.runtime.Composer composer) {
        return new ColorSchemeValues(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
    }

    public static Spanned l(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static String I(java.io.Reader reader) throws java.io.IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** Glance's Box (the heatmap widget's progress and sign-in content). */
    public static void a(androidx.glance.GlanceModifier modifier, androidx.glance.layout.Alignment alignment, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.glance.layout.BoxKt.Box(modifier, alignment, content, app.state.ComposerImpl.unwrap(composer), changed, mask);
    }
}
