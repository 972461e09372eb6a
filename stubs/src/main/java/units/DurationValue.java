// Stand-in: Compose's Velocity in its boxed form, under the invented name the decompiled fling callbacks
// (async.DelayProvider, NestedScrollConnection's onPreFling/onPostFling shape) return: the packed x/y floats only
// (units.PackedVelocity reads them). Java can't reach Velocity's box-impl, whose name is mangled.
package units;

public final class DurationValue {
    public final long packedValue;

    public DurationValue(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DurationValue && ((DurationValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return PackedVelocity.format(packedValue);
    }
}
