// Stand-in: Compose's stringResource under the app's name; hands on to androidx.compose.ui.res.StringResources_androidKt.
package app.ui.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ResultKt {
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
