// Stand-in: foundation's DragEvent.DragDelta under its R8 name z.k0_2 (the real class is internal and its delta getter's
// JVM name is mangled), holding what its readers take: a, the packed delta Offset.
package z;

public final class k0_2 {
    public final long a;

    public k0_2(long a) {
        this.a = a;
    }
}
