// Stand-in: Composer.Empty under the app's name app.state.m_2.a, handed on to Composer.Companion.getEmpty().
package app.state;

public final class m_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
