// no body in the tree: ContestScaffold asks whether its defaulted container colour is transparent; nothing in the
// tree says when, so it answers false (the theme colour) (see README).
package app.net.ssl;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static boolean useTransparentContainer(Context context) {
        return false;
    }
}
