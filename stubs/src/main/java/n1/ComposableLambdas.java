// Stand-in: the app's n1.ComposableLambdas factory, handed on to ComposableLambdaKt (rememberComposableLambda / composableLambdaInstance).
package n1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static n1.ComposableLambda rememberLambda(int key, boolean tracked, Object block, Composer c) {
        return new n1.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }

    public static n1.ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) {
        return new n1.ComposableLambda(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    /**
     * Despite its name, this overload remembers the lambda in the composition, as
     * rememberComposableLambda does.
     */
    public static n1.ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block, Composer c) {
        return rememberLambda(key, tracked, block, c);
    }
}
