// App's own text helper for place labels, written from its caller (Waypoint): trims and normalises to NFC.
package app.ui3;

import java.text.Normalizer;

public final class AppTheme {
    public static CharSequence normalize(String s) {
        return Normalizer.normalize(s.trim(), Normalizer.Form.NFC);
    }
}
