// Stand-in: the app's runtime.RecomposeFlags, the same merged runtime statics as app.state.ScopeDispatcher.
package runtime;

public class RecomposeFlags extends app.state.ScopeDispatcher {
}
