// Stand-in: Coil 3's AsyncImage under the app's invented name image.AsyncImages, for code passing the Composer by hand; hands on to
// avatar.AvatarImage.show (coil3.compose.AsyncImage, cropped to the modifier; AsyncImage's JVM name is mangled).
package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AsyncImages {
    private AsyncImages() {}

    public static void asyncImage(Object model, String description, Modifier modifier, Composer composer, int changed, int defaults) {
        avatar.AvatarImage.show(model, description, modifier == null ? Modifier.Companion : modifier, app.state.ComposerImpl.unwrap(composer), 0, 0);
    }
}
