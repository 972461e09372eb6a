// Stand-in: the app's composelambda.ComposableLambdaFactory factory, handed on to ComposableLambdaKt (rememberComposableLambda / composableLambdaInstance).
package composelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaFactory {
    public static composelambda.ComposableLambda remember(int key, boolean tracked, Object block, Composer c) {
        return new composelambda.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }
}
