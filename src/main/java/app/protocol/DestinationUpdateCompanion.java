/*
 * Gives callers the shared DestinationUpdateSerializer instance for DestinationUpdate.
 */
package app.protocol;

import kotlinx.serialization.KSerializer;

public final class DestinationUpdateCompanion {
    public final KSerializer serializer() {
        return DestinationUpdateSerializer.INSTANCE;
    }
}
