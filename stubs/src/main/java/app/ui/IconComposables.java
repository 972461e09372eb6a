// Stand-in: material3 Icon; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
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

public final class IconComposables {
    public static void icon(androidx.compose.ui.graphics.painter.Painter painter, String description, Modifier modifier, long tint, Composer composer, int changed, int mask) { app.ui.w6_2.a(painter, description, modifier, tint, composer, changed, mask); }
}
