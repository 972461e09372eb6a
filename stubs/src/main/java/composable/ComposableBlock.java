// Stand-in: the app's name composable.ComposableBlock for a composable lambda (see n1/d_2.kt), handed on to the real ComposableLambda.
package composable;

public class ComposableBlock extends n1.d_2 {
    public ComposableBlock(androidx.compose.runtime.internal.ComposableLambda real) { super(real); }

    public ComposableBlock(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
