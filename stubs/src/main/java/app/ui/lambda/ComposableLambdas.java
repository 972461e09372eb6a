// Stand-in: the app's app.ui.lambda.ComposableLambdas factory, handed on to ComposableLambdaKt (rememberComposableLambda / composableLambdaInstance).
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static app.ui.lambda.ComposableLambda composableLambda(int key, boolean tracked, Object block, Composer c) {
        return new app.ui.lambda.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }
}
