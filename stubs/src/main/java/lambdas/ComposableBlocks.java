// Stand-in: the app's lambdas.ComposableBlocks factory, handed on to ComposableLambdaKt (rememberComposableLambda / composableLambdaInstance).
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableBlocks {
    public static lambdas.ComposableBlock create(int key, boolean tracked, Object block, Composer c) {
        return new lambdas.ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }
}
