// Stand-in: R8-minified ShortcutInfoCompat whose builder was inlined (a = context, b_3 = id, c = intents, d = label, e = icon); toShortcutInfo hands on to ShortcutInfoCompat.Builder.
package k4;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class a_2 {
    public Context a;
    public String b_3;
    public Intent[] c;
    public CharSequence d;
    public IconCompat e;

    public ShortcutInfoCompat toShortcutInfo() {
        return new ShortcutInfoCompat.Builder(a, b_3).setShortLabel(d).setIcon(e).setIntents(c).build();
    }
}
