package app.base;

import app.core.Operation;
import app.utils.AppUtils;

public abstract class BaseOperation extends AppUtils implements Operation {

    /**
     * Passes 0 to the superclass, the same value the other constructor passes.
     */
    public BaseOperation() {
        super(0);
    }

    // The argument is ignored; the superclass always gets 0.
    public BaseOperation(final int value) {
        super(0);
    }
}
