// Stand-in: an R8-merged static of Compose UI under its minified name (not identified); CoroutineTask2 24 calls it only
// from a resume label that kind never sets, so it throws.
package z6;

public final class f_2 {
    private f_2() {}

    public static void a() {
        throw new IllegalStateException("unreachable");
    }
}
