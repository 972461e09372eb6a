// Stand-in: R8-merged null-check outline (ThreeTen Jdk8Methods.requireNonNull); throws as the original did.
package checks;

public final class Guards {
    private Guards() {}

    public static <T> T checkNotNull(T value, String parameterName) {
        if (value == null) throw new NullPointerException(parameterName + " must not be null");
        return value;
    }
}
