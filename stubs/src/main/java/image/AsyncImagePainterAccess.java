// Stand-in helper: Coil 3's AsyncImagePainter members that Kotlin callers cannot reach (internal to coil-compose-core, public in
// bytecode), for the app's inlined rememberAsyncImagePainter (app.cards.CardsKt NewsCard); the mangled filter-quality setter by reflection.
package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import coil3.compose.AsyncImagePainter;
import coil3.compose.AsyncImagePreviewHandler;
import coil3.request.ImageRequest;
import kotlinx.coroutines.CoroutineScope;

public final class AsyncImagePainterAccess {
    private AsyncImagePainterAccess() {}

    public static AsyncImagePainter create(AsyncImagePainter.Input input) { return new AsyncImagePainter(input); }

    public static void setScope(AsyncImagePainter p, CoroutineScope scope) { p.setScope$coil_compose_core_release(scope); }

    public static void setTransform(AsyncImagePainter p, kotlin.jvm.functions.Function1 transform) { p.setTransform$coil_compose_core_release(transform); }

    public static void setOnState(AsyncImagePainter p, kotlin.jvm.functions.Function1 onState) { p.setOnState$coil_compose_core_release(onState); }

    public static void setContentScale(AsyncImagePainter p, ContentScale scale) { p.setContentScale$coil_compose_core_release(scale); }

    public static void setPreviewHandler(AsyncImagePainter p, AsyncImagePreviewHandler handler) { p.setPreviewHandler$coil_compose_core_release(handler); }

    public static void setInput(AsyncImagePainter p, AsyncImagePainter.Input input) { p.set_input$coil_compose_core_release(input); }

    /**
     * Finds the painter's filter-quality setter by name at run time; if the loaded
     * coil-compose-core has no such method, this throws IllegalStateException instead of setting
     * the value, unlike the library's setter.
     */
    public static void setFilterQuality(AsyncImagePainter p, int quality) {
        try {
            java.lang.reflect.Method m = AsyncImagePainter.class.getMethod("setFilterQuality-vDHp3xo$coil_compose_core_release", int.class);
            m.invoke(p, quality);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void validateRequest(ImageRequest request) { coil3.compose.internal.UtilsKt.validateRequest(request); }

    public static AsyncImagePreviewHandler previewHandler(Composer composer) {
        return app.state.ComposerImpl.unwrap(composer).consume(coil3.compose.LocalAsyncImagePreviewHandlerKt.getLocalAsyncImagePreviewHandler());
    }
}
