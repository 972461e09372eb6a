// Stand-in: R8-merged StringBuilder outline; hands on to the JDK.
package builders;

public final class BuilderFactory {
    private BuilderFactory() {}

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
