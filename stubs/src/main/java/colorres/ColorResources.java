// Stand-in: ui's colorResource under the app's invented name colorres.ColorResources (composer first); hands on to ColorResources_androidKt.
package colorres;

import androidx.compose.runtime.Composer;

public final class ColorResources {
    private ColorResources() {}

    public static long colorResource(Composer composer, int id) {
        return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, app.state.ComposerImpl.unwrap(composer), 0);
    }
}
