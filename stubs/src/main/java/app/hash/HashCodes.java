// Stand-in: R8-merged data-class hashCode fold for a float; hands on to the JDK.
package app.hash;

public final class HashCodes {
    private HashCodes() {}

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
