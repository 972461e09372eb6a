// Stand-in: LocalTypography; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package app.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class TypographyLocal {
    public static final androidx.compose.runtime.ProvidableCompositionLocal local = app.ui.ke.a;
}
