package app.protocol;

import app.handlers.KSerializer;

public final class CadenceUpdateCompanion {
    /**
     * Returns the one shared serializer for every CadenceUpdate.
     */
    public final KSerializer serializer() {
        return CadenceUpdateSerializer.INSTANCE;
    }
}
