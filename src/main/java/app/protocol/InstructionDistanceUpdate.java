/*
 * Carries an int distance together with its update type, which defaults to INSTRUCTION_DISTANCE.
 * InstructionDistanceUpdateSerializer builds it through the masked constructor after decoding. The
 * one-argument constructor creates outgoing values with the type fixed. equals and hashCode both
 * cover the type and the distance.
 */
package app.protocol;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import yc.r0_2;

@Serializable
public final class InstructionDistanceUpdate extends Update {
    public static final Lazy[] childSerializers;
    public static final InstructionDistanceUpdateCompanion Companion = new InstructionDistanceUpdateCompanion();
    public final int distance;
    public final UpdateType type;

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Only slot 0 is used, for the type; slot 1 is null because distance is serialized with
        // IntSerializer.
        childSerializers = new Lazy[]{e8.u_2.J(lazyMode, new com.skydoves.balloon.e_2(25)), null};
    }

    public InstructionDistanceUpdate(int i, UpdateType updateType, int i2) {
        super();
        // Bit value 2 means distance was decoded. A mask without it, such as 1, does not produce
        // an object.
        if (2 != (i & 2)) {
            r0_2.f(i, 2, InstructionDistanceUpdateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit value 1 clear means the type was absent, so the INSTRUCTION_DISTANCE default
        // applies.
        if ((i & 1) == 0) {
            this.type = UpdateType.INSTRUCTION_DISTANCE;
        } else {
            this.type = updateType;
        }
        this.distance = i2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstructionDistanceUpdate)) {
            return false;
        }
        InstructionDistanceUpdate instructionDistanceUpdate = (InstructionDistanceUpdate) obj;
        return this.type == instructionDistanceUpdate.type && this.distance == instructionDistanceUpdate.distance;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (this.type.hashCode() * 31) + this.distance;
    }

    @Override // java.lang.Object
    public String toString() {
        UpdateType updateType = this.type;
        int i = this.distance;
        StringBuilder sb = new StringBuilder("InstructionDistanceUpdate(type=");
        sb.append(updateType);
        sb.append(", distance=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }

    public InstructionDistanceUpdate(int i) {
        super();
        UpdateType type = UpdateType.INSTRUCTION_DISTANCE;
        // getClass only dereferences the constant, which is a null check the enum constant always
        // passes.
        type.getClass();
        this.type = type;
        this.distance = i;
    }
}
