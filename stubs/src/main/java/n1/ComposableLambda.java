// Stand-in: the app's name n1.ComposableLambda for a composable lambda (see n1/d_2.kt), handed on to the real ComposableLambda.
package n1;

public class ComposableLambda extends n1.d_2 {
    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real) { super(real); }

    public ComposableLambda(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
