// Stand-in: Composer.Empty under the app's name f1.m_2.a, handed on to Composer.Companion.getEmpty().
package f1;

public final class m_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
