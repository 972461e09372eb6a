package app.contest.ui;

import androidx.compose.foundation.layout.PaddingValues;

public final class TabContentWithHeader implements kotlin.jvm.functions.Function2 {
    public final n1.d_2 $background;
    public final androidx.compose.ui.Modifier $header;
    public final q6.a_2 $label;
    public final kotlin.jvm.functions.Function2 $leading;
    public final PaddingValues $padding;
    public final androidx.compose.foundation.lazy.LazyListState $shape;
    public final kotlin.jvm.functions.Function2 $supporting;
    public final kotlin.jvm.functions.Function2 $trailing;
    public final int $x;
    public final int $y;

    public TabContentWithHeader(PaddingValues padding, q6.a_2 label, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function2 supporting, androidx.compose.foundation.lazy.LazyListState shape, n1.d_2 background, androidx.compose.ui.Modifier header, int x, int y) {
        this.$padding = padding;
        this.$label = label;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$supporting = supporting;
        this.$shape = shape;
        this.$background = background;
        this.$header = header;
        this.$x = x;
        this.$y = y;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // $x gains bit 1 before f1.t_2.G and goes as the changed flags, so 4 becomes 5; $y is
        // passed unchanged as the last argument.
        int changed = f1.t_2.G(this.$x | 1);
        ContestComposables.TabPage(this.$padding, this.$label, this.$leading, this.$trailing, this.$supporting, this.$shape, this.$background, this.$header, composer, changed, this.$y);
        return hb.y_2.a;
    }
}
