// Stand-in: an R8-merged Compose internal under an invented name (StateActionLambda kind 5 wraps a state's callback in it). The
// library class is not identified, so it holds only the callback it is given.
package adapters;

public final class CallbackAdapter {
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackAdapter(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
}
