// Stand-in: minified holder of LocalTypography; hands on to androidx.compose.material3.TypographyKt.
package app.ui;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ke {
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();
}
