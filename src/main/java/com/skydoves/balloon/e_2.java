// App class the code names under its R8 name (a merged factory lambda): the serializers and the CompositionLocal default that its callers build lazily, picked by kind.
package com.skydoves.balloon;

import app.heatmap.widget.HeatmapEmpty;
import app.heatmap.widget.HeatmapError;
import app.protocol.ControlAction;
import app.protocol.UpdateType;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class e_2 implements Function0<Object> {
    static final String WEAR = "org.mibevel.lib.externaldevices.technical.huaweiwear.";
    final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9: throw new IllegalStateException("No balloon style provided");
            case 10: return new ObjectSerializer<>("org.mibevel.lib.widgets.heatmap.Heatmap.Empty", HeatmapEmpty.INSTANCE);
            case 11: return new ObjectSerializer<>("org.mibevel.lib.widgets.heatmap.Heatmap.Error", HeatmapError.INSTANCE);
            case 22: return new EnumSerializer<>(WEAR + "ActionRequest.Action", ControlAction.values());
            case 21: case 23: case 25: case 27: case 28: return new EnumSerializer<>(WEAR + "MessageType", UpdateType.values());
            default: throw new IllegalArgumentException("kind " + kind);
        }
    }
}
