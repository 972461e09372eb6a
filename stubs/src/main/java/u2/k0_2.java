// Stand-in: minified TestTagKt facade; hands on to androidx.compose.ui.platform.TestTagKt.
package u2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

public final class k0_2 {
    public static Modifier G(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
