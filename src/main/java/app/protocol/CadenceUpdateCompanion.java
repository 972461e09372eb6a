/*
 * Gives callers the shared CadenceUpdateSerializer instance for CadenceUpdate.
 */
package app.protocol;

import kotlinx.serialization.KSerializer;

public final class CadenceUpdateCompanion {
    public final KSerializer serializer() {
        return CadenceUpdateSerializer.INSTANCE;
    }
}
