/*
 * Gives callers the shared StatusUpdateSerializer instance for StatusUpdate.
 */
package app.protocol;

import kotlinx.serialization.KSerializer;

public final class StatusUpdateCompanion {
    public final KSerializer serializer() {
        return StatusUpdateSerializer.INSTANCE;
    }
}
