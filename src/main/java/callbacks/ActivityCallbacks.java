// App lambda group no file holds (compiler-generated), written from its caller (ChooseContinentContent): kind 24 is
// the continent screen's back action, which finishes the activity as the other offline maps screens' back actions do
// (OfflineMapsActions' default).
package callbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityCallbacks implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public ActivityCallbacks(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
