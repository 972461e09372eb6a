// no body in the tree: the content composable whose restart ThemedContent's default branch (kind 4) runs; nothing in
// the tree shows what it wraps around its content, so it composes the content alone.
package app.ui4;

import androidx.compose.runtime.Composer;

public final class m_2 {
    public static void c(n1.d_2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
