// Stand-in: the app's app.state.RuntimeHelpers, the same merged runtime statics as ScopeDispatcher.
package app.state;

public class RuntimeHelpers extends ScopeDispatcher {
}
