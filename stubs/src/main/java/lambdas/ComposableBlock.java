// Stand-in: the app's name lambdas.ComposableBlock for a composable lambda (see n1/d_2.kt), handed on to the real ComposableLambda.
package lambdas;

public class ComposableBlock extends n1.d_2 {
    public ComposableBlock(androidx.compose.runtime.internal.ComposableLambda real) { super(real); }
}
