package reflect;

import app.functions.ActionCallback;

/**
 * Getter type: function details that are also an ActionCallback.
 */
public interface GetterFunction extends FunctionDetails, ActionCallback {
}
