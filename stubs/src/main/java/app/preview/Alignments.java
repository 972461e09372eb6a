// Stand-in: holder of Alignment values; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package app.preview;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class Alignments {
    public static final Alignment CENTER = u1.c_2.e;
    public static final Alignment.Horizontal START = u1.c_2.s;
    public static final Alignment.Vertical bottom = u1.c_2.p;
    public static final Alignment center = u1.c_2.e;
    public static final Alignment.Horizontal centerHorizontally = u1.c_2.t;
    public static final Alignment centerStart = u1.c_2.d;
    public static final Alignment.Vertical centerVertically = u1.c_2.o;
    public static final Alignment.Horizontal start = u1.c_2.s;
    public static final Alignment.Vertical top = u1.c_2.j;
    public static final Alignment topEnd = u1.c_2.c;
    public static final Alignment topStart = u1.c_2.a;
}
