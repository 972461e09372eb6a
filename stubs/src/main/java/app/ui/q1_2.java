// Stand-in: minified holder of LocalContentColor; hands on to androidx.compose.material3.ContentColorKt.
package app.ui;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class q1_2 {
    public static final ProvidableCompositionLocal a = ContentColorKt.getLocalContentColor();
}
