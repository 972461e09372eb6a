// Stand-in: the app's lambdas.ComposableLambdas factory, handed on to ComposableLambdaKt (rememberComposableLambda / composableLambdaInstance).
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static lambdas.ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer c) {
        return new lambdas.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }

    public static lambdas.ComposableLambda composableLambda(int key, boolean tracked, Object block, Composer c) {
        return new lambdas.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }

    public static lambdas.ComposableLambda create(int key, boolean tracked, Object block, Composer c) {
        return new lambdas.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }

    public static lambdas.ComposableLambda rememberLambda(int key, boolean tracked, Object block, Composer c) {
        return new lambdas.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }
}
