// Stand-in: ContextCompat under an invented name; hands on to androidx.core.content.ContextCompat.
package j4;

public class a_2 extends androidx.core.content.ContextCompat {
    protected a_2() {}
}
