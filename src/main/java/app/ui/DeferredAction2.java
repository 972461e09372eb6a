/*
 * Forwards each onEvent to the stored callback, which must be set first.
 */
package app.ui;

import modifier.NodeBase;

public final class DeferredAction2 extends NodeBase {
    public StateActionLambda callback;

    @Override
    public final void onEvent() {
        this.callback.invoke();
    }
}
