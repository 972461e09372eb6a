/*
 * Carries a ride status: a boolean metric flag, the current RideState, and an update type that
 * defaults to STATUS. StatusUpdateSerializer builds it with the masked constructor, which fills in
 * the default and requires both metric and state. The two-argument constructor builds outgoing
 * values and dereferences state through getClass, so a null state fails there. Serializer slots 0
 * and 2 are shared lazily with StatusUpdateSerializer.
 */
package app.protocol;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import yc.r0_2;

@Serializable
public final class StatusUpdate extends Update {
    public static final Lazy[] childSerializers;
    public static final StatusUpdateCompanion Companion = new StatusUpdateCompanion();
    public final boolean metric;
    public final RideState state;
    public final UpdateType type;

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Slot 1 is null because metric uses BooleanSerializer directly; slots 0 and 2 serve type
        // and state.
        childSerializers = new Lazy[]{e8.u_2.J(lazyMode, new StatusUpdateLambda(0)), null, e8.u_2.J(lazyMode, new StatusUpdateLambda(1))};
    }

    public StatusUpdate(int i, UpdateType updateType, boolean z, RideState rideState) {
        super();
        // 6 is bit 2 for metric plus bit 4 for state, both required. Example: mask 3 gives 3 & 6 =
        // 2, not 6, so construction does not finish.
        if (6 != (i & 6)) {
            r0_2.f(i, 6, StatusUpdateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.type = UpdateType.STATUS;
        } else {
            this.type = updateType;
        }
        this.metric = z;
        this.state = rideState;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusUpdate)) {
            return false;
        }
        StatusUpdate statusUpdate = (StatusUpdate) obj;
        return this.type == statusUpdate.type && this.metric == statusUpdate.metric && this.state == statusUpdate.state;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The boolean hashes as 1231 or 1237, the values Boolean.hashCode uses, and every field
        // compared in equals takes part.
        return this.state.hashCode() + ((((this.type.hashCode() * 31) + (this.metric ? 1231 : 1237)) * 31));
    }

    @Override // java.lang.Object
    public String toString() {
        UpdateType updateType = this.type;
        boolean z = this.metric;
        RideState rideState = this.state;
        StringBuilder sb = new StringBuilder("StatusUpdate(type=");
        sb.append(updateType);
        sb.append(", metric=");
        sb.append(z);
        sb.append(", state=");
        sb.append(rideState);
        sb.append(")");
        return sb.toString();
    }

    public StatusUpdate(boolean z, RideState rideState) {
        super();
        UpdateType type = UpdateType.STATUS;
        type.getClass();
        rideState.getClass();
        this.type = type;
        this.metric = z;
        this.state = rideState;
    }
}
