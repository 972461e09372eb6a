// Stand-in: ActivityResultContract.SynchronousResult under its R8 name (a = value); f.b_2 hands it on to the real one.
package f;

public final class a_2 {
    public final Object a;

    public a_2(Object value, int unused) { a = value; }
}
