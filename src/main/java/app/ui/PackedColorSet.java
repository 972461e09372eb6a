/*
 * Immutable value holder for six longs: equals compares the fields pairwise in declaration order
 * through ColorUtils.areEqual and stops at the first mismatch, and hashCode mixes all six into one
 * int using the multiplier 31.
 */
package app.ui;

import color.ColorUtils;
import core.LongHash;
import hashing.CollectionUtils;

public final class PackedColorSet {
    /**
     * Public and final, so the values cannot change after construction and hashCode stays stable
     * while an instance is a map key.
     */
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public PackedColorSet(long v1, long v2, long v3, long v4, long v5, long v6) {
        this.first = v1;
        this.second = v2;
        this.third = v3;
        this.fourth = v4;
        this.fifth = v5;
        this.sixth = v6;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the instanceof test only admits PackedColorSet itself, and it
        // also rejects null on its own.
        if (obj == null || !(obj instanceof PackedColorSet)) {
            return false;
        }
        PackedColorSet o = (PackedColorSet) obj;
        if (!ColorUtils.areEqual(this.first, o.first)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.second, o.second)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.third, o.third)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.fourth, o.fourth)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.fifth, o.fifth)) {
            return false;
        }
        return ColorUtils.areEqual(this.sixth, o.sixth);
    }

    @Override
    public int hashCode() {
        int seed = ColorUtils.hashSeed;
        // The first field's hash is scaled by 31 before fields second to fifth are combined in,
        // and the sixth field's hash is added last.
        int result = LongHash.hash(this.first) * 31;
        result = CollectionUtils.combine(result, 31, this.second);
        result = CollectionUtils.combine(result, 31, this.third);
        result = CollectionUtils.combine(result, 31, this.fourth);
        result = CollectionUtils.combine(result, 31, this.fifth);
        return LongHash.hash(this.sixth) + result;
    }
}
