/*
 * Holds one request message made of a control action and an update type. ActionRequestSerializer
 * builds it through the masked constructor, which sets the type to REQUEST when bit 0 is clear and
 * requires bit 1, the action. The static array of lazy serializers is shared with
 * ActionRequestSerializer, which reads slot 0 for the type and slot 1 for the action.
 */
package app.protocol;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import yc.r0_2;

@Serializable
public final class ActionRequest extends Update {
    /**
     * Slot 0 serves the type and slot 1 the action; ActionRequestSerializer indexes the array by
     * these positions, so the order must match the descriptor.
     */
    public static final Lazy[] childSerializers;
    public static final ActionRequestCompanion Companion = new ActionRequestCompanion();
    public final ControlAction action;
    public final UpdateType type;

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{e8.u_2.J(lazyMode, new com.skydoves.balloon.e_2(21)), e8.u_2.J(lazyMode, new com.skydoves.balloon.e_2(22))};
    }

    public ActionRequest(int i, UpdateType updateType, ControlAction controlAction) {
        super();
        // Bit value 2 marks a decoded action. For example, mask 1 gives 1 & 2 = 0, so no object is
        // completed.
        if (2 != (i & 2)) {
            r0_2.f(i, 2, ActionRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit value 1 clear means the type was absent from the input, so mask 2 alone leaves the
        // type as REQUEST.
        if ((i & 1) == 0) {
            this.type = UpdateType.REQUEST;
        } else {
            this.type = updateType;
        }
        this.action = controlAction;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionRequest)) {
            return false;
        }
        ActionRequest actionRequest = (ActionRequest) obj;
        return this.type == actionRequest.type && this.action == actionRequest.action;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Mixes type and action with multiplier 31, the same two fields equals compares.
        return this.action.hashCode() + (this.type.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        UpdateType updateType = this.type;
        ControlAction controlAction = this.action;
        StringBuilder sb = new StringBuilder("ActionRequest(type=");
        sb.append(updateType);
        sb.append(", action=");
        sb.append(controlAction);
        sb.append(")");
        return sb.toString();
    }
}
