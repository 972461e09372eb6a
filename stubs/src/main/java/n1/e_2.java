// Stand-in: minified rememberComposableLambda, handed on to ComposableLambdaKt.rememberComposableLambda.
package n1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class e_2 {
    public static d_2 d(int key, boolean tracked, Object block, Composer c) {
        // The changed bits passed on are always 0.
        return new d_2(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }
}
