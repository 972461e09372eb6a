// Stand-in: R8-merged outline of a packed value's hashCode (Long.hashCode); hands on to the JDK.
package core;

public final class LongHash {
    private LongHash() {}

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
