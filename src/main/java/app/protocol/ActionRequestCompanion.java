package app.protocol;

import app.handlers.KSerializer;

public final class ActionRequestCompanion {
    /**
     * Returns the single shared serializer, which keeps no per-call state.
     */
    public final KSerializer serializer() {
        return ActionRequestSerializer.INSTANCE;
    }
}
