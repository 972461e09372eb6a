// Stand-in: foundation's DragEvent.DragDelta under its R8 name z.k0_2 (the real class is internal and its delta getter's
// JVM name is mangled), holding what its readers take: a, the packed delta Offset; b, whether the delta runs reversed.
package z;

public final class k0_2 {
    public final long a;

    /** Read by CallbackLambda case 25: true reverses the sign of the delta. */
    public final boolean b;

    public k0_2(long a) {
        this(a, false);
    }

    public k0_2(long a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
