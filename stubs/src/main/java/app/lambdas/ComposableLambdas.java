// Stand-in: the app's app.lambdas.ComposableLambdas factory, handed on to ComposableLambdaKt (rememberComposableLambda / composableLambdaInstance).
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static n1.d_2 composableLambda(int key, boolean tracked, Object block, Composer c) {
        return new n1.d_2(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }
}
