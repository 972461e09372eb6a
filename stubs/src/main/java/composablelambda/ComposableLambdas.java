// Stand-in: the app's composablelambda.ComposableLambdas factory, handed on to ComposableLambdaKt (rememberComposableLambda / composableLambdaInstance).
package composablelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static composablelambda.ComposableLambdaImpl remember(int key, boolean tracked, Object block, Composer c) {
        return new composablelambda.ComposableLambdaImpl(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }
}
