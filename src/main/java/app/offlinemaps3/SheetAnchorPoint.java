/*
 * A sheet anchor given by a height and a key, plus a priority that can change and starts at
 * Integer.MAX_VALUE. equals and hashCode use only height and key, so changing priority does not
 * move an anchor within a hash set or map. A null key makes equals and hashCode throw.
 */
package app.offlinemaps3;

public final class SheetAnchorPoint {
    public final int height;
    public final String key;
    public int priority;

    public SheetAnchorPoint(int height, String key) {
        this.height = height;
        this.key = key;
        this.priority = Integer.MAX_VALUE;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SheetAnchorPoint)) {
            return false;
        }
        SheetAnchorPoint other = (SheetAnchorPoint) o;
        return this.height == other.height && this.key.equals(other.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + (this.height * 31);
    }

    @Override
    public final String toString() {
        return "MibevelSheetAnchorPoint(height=" + this.height + ", key=" + this.key + ")";
    }
}
