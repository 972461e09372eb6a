/*
 * Carries an int cadence together with its update type, which defaults to CADENCE.
 * CadenceUpdateSerializer uses the masked constructor after decoding. The one-argument constructor
 * builds outgoing values with the type fixed to CADENCE.
 */
package app.protocol;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import yc.r0_2;

@Serializable
public final class CadenceUpdate extends Update {
    public static final Lazy[] childSerializers;
    public static final CadenceUpdateCompanion Companion = new CadenceUpdateCompanion();
    public final int cadence;
    public final UpdateType type;

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Slot 1 is null because cadence is serialized with IntSerializer directly; only slot 0 is
        // read.
        childSerializers = new Lazy[]{e8.u_2.J(lazyMode, new com.skydoves.balloon.e_2(23)), null};
    }

    public CadenceUpdate(int i, UpdateType updateType, int i2) {
        super();
        // Bit value 2 marks that cadence was decoded; without it, no object is completed.
        if (2 != (i & 2)) {
            r0_2.f(i, 2, CadenceUpdateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit value 1 clear means the type was missing in the input, so it gets the CADENCE
        // default.
        if ((i & 1) == 0) {
            this.type = UpdateType.CADENCE;
        } else {
            this.type = updateType;
        }
        this.cadence = i2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CadenceUpdate)) {
            return false;
        }
        CadenceUpdate cadenceUpdate = (CadenceUpdate) obj;
        return this.type == cadenceUpdate.type && this.cadence == cadenceUpdate.cadence;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hash of the type times 31 plus the raw cadence, covering the same fields as equals.
        return (this.type.hashCode() * 31) + this.cadence;
    }

    @Override // java.lang.Object
    public String toString() {
        return "CadenceUpdate(type=" + this.type + ", cadence=" + this.cadence + ")";
    }

    public CadenceUpdate(int cadence) {
        super();
        UpdateType type = UpdateType.CADENCE;
        type.getClass();
        this.type = type;
        this.cadence = cadence;
    }
}
