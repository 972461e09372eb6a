// Stand-in: material3 IconButton; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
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

public final class IconButtons {
    public static void ContactIconButton(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource source, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int mask) { app.ui.z8_2.e(onClick, modifier, enabled, colors, source, content, composer, changed, mask); }
}
