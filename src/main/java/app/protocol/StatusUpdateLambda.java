// App class written from its caller (StatusUpdate.childSerializers): builds the enum serializers of a status update's type (0) and ride state (1).
package app.protocol;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

public final class StatusUpdateLambda implements Function0<Object> {
    final int kind;

    public StatusUpdateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? new EnumSerializer<>("org.mibevel.lib.externaldevices.technical.huaweiwear.MessageType", UpdateType.values())
                : new EnumSerializer<>("org.mibevel.lib.externaldevices.technical.huaweiwear.StatusUpdate.State", RideState.values());
    }
}
