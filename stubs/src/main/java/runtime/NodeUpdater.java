// Stand-in: the app's runtime.NodeUpdater, the same merged runtime statics as app.state.ScopeDispatcher.
package runtime;

public class NodeUpdater extends app.state.ScopeDispatcher {
}
