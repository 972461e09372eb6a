// App class the code names (no file holds it; no caller shows its body): the startup job ApplicationBase runs on Default.
package coroutine;

import android.content.Context;

public final class MapReadyAction {
    public final Context context;

    public MapReadyAction(Context context) {
        this.context = context;
    }
}
