// Stand-in: the app's runtime.ComposeHelpers, the same merged runtime statics as app.state.ScopeDispatcher.
package runtime;

public class ComposeHelpers extends app.state.ScopeDispatcher {
}
