package app.contest.ui;

import androidx.compose.foundation.layout.PaddingValues;

public final class TabContent implements kotlin.jvm.functions.Function3 {
    public final n1.d_2 $background;
    public final q6.a_2 $label;
    public final kotlin.jvm.functions.Function2 $leading;
    public final PaddingValues $padding;
    public final androidx.compose.foundation.lazy.LazyListState $shape;
    public final kotlin.jvm.functions.Function2 $supporting;
    public final kotlin.jvm.functions.Function2 $trailing;

    public TabContent(PaddingValues padding, q6.a_2 label, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function2 supporting, androidx.compose.foundation.lazy.LazyListState shape, n1.d_2 background) {
        this.$padding = padding;
        this.$label = label;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$supporting = supporting;
        this.$shape = shape;
        this.$background = background;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = (Integer) obj3;
        boolean notSkipped = (i & 0x11) != 16;
        int forceFlag = i & 1;
        f1.s_2 composerImpl = f1.s_2.of(composer);
        if (composerImpl.O(forceFlag, notSkipped)) {
            // Header is always null here, with fixed flags 64 and 128; TabContentWithHeader is the
            // form that passes a header and caller flags.
            ContestComposables.TabPage(this.$padding, this.$label, this.$leading, this.$trailing, this.$supporting, this.$shape, this.$background, null, composerImpl, 64, 128);
        } else {
            composerImpl.R();
        }
        return hb.y_2.a;
    }
}
