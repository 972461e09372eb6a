/*
 * Gives callers the shared ActionRequestSerializer instance for ActionRequest.
 */
package app.protocol;

import kotlinx.serialization.KSerializer;

public final class ActionRequestCompanion {
    public final KSerializer serializer() {
        return ActionRequestSerializer.INSTANCE;
    }
}
