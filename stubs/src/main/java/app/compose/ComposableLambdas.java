// Stand-in: the app's app.compose.ComposableLambdas factory, handed on to ComposableLambdaKt (rememberComposableLambda / composableLambdaInstance).
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static app.compose.ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer c) {
        return new app.compose.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }

    /**
     * Remembers through the composer like rememberComposableLambda, unlike
     * composableLambdaInstance, which remembers nothing.
     */
    public static app.compose.ComposableLambda composableLambda(int key, boolean tracked, Object block, Composer c) {
        return new app.compose.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }
}
