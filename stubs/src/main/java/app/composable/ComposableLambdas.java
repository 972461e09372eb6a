// Stand-in: the app's app.composable.ComposableLambdas factory, handed on to ComposableLambdaKt (rememberComposableLambda / composableLambdaInstance).
package app.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    /**
     * Remembers through the composer like rememberComposableLambda, unlike
     * composableLambdaInstance, which remembers nothing.
     */
    public static app.composable.ComposableLambda composableLambda(int key, boolean tracked, Object block, Composer c) {
        return new app.composable.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }

    public static app.composable.ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer c) {
        return new app.composable.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }
}
