package reflect;

import app.functions.ActionCallback;

/**
 * Read-only property without a receiver; get returns the current value.
 */
public interface Property extends PropertyDescriptor, ActionCallback {

    Object get();

    Object getDelegate();

    GetterFunction getGetter();
}
