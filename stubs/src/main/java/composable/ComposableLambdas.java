// Stand-in: the app's composable.ComposableLambdas factory, handed on to ComposableLambdaKt (rememberComposableLambda / composableLambdaInstance).
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * All three factories make the same remembered lambda through rememberComposableLambda, with its
 * $changed flags fixed at 0.
 */
public final class ComposableLambdas {
    public static composable.ComposableLambda composableLambda(int key, boolean tracked, Object block, Composer c) {
        return new composable.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }

    public static composable.ComposableLambda rememberLambda(int key, boolean tracked, Object block, Composer c) {
        return new composable.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }

    public static composable.ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer c) {
        return new composable.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }
}
