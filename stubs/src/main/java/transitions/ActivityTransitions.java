// Stand-in: scene-transition activity options under an invented name; hands on to androidx.core.app.ActivityOptionsCompat.
package transitions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.core.app.ActivityOptionsCompat;

public final class ActivityTransitions {
    private ActivityTransitions() {}

    public static Bundle options(Context context) {
        return context instanceof Activity ? ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context).toBundle() : null;
    }
}
