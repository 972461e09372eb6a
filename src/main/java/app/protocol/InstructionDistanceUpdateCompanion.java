/*
 * Gives callers the shared InstructionDistanceUpdateSerializer instance for
 * InstructionDistanceUpdate.
 */
package app.protocol;

import kotlinx.serialization.KSerializer;

public final class InstructionDistanceUpdateCompanion {
    public final KSerializer serializer() {
        return InstructionDistanceUpdateSerializer.INSTANCE;
    }
}
