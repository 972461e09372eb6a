/*
 * Value object for a way id. Two instances are equal exactly when their ids match, and the hash
 * folds the id's upper 32 bits into the lower 32.
 */
package app.database;

public final class UnseenWay {

    public final long wayId;

    public UnseenWay(long j) {
        this.wayId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UnseenWay) && this.wayId == ((UnseenWay) obj).wayId;
    }

    @Override
    public final int hashCode() {
        return (int) (this.wayId ^ (this.wayId >>> 32));
    }

    @Override
    public final String toString() {
        return "UnseenWay(wayId=" + this.wayId + ")";
    }
}
