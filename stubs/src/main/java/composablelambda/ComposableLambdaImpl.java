// Stand-in: the app's name composablelambda.ComposableLambdaImpl for a composable lambda (see n1/d_2.kt), handed on to the real ComposableLambda.
package composablelambda;

public class ComposableLambdaImpl extends n1.d_2 {
    public ComposableLambdaImpl(androidx.compose.runtime.internal.ComposableLambda real) { super(real); }

    public ComposableLambdaImpl(int key, boolean tracked, Object block) { super(key, tracked, block); }

    public ComposableLambdaImpl(int key, Object block, boolean tracked) { super(key, tracked, block); }
}
