package app.contest.ui;

import androidx.compose.foundation.layout.PaddingValues;

public final class TabContentWithHeader implements wb.p_2 {
    public final n1.d_2 $background;
    public final androidx.compose.ui.Modifier $header;
    public final q6.a_2 $label;
    public final wb.p_2 $leading;
    public final PaddingValues $padding;
    public final f0.u_2 $shape;
    public final wb.p_2 $supporting;
    public final wb.p_2 $trailing;
    public final int $x;
    public final int $y;

    public TabContentWithHeader(PaddingValues padding, q6.a_2 label, wb.p_2 leading, wb.p_2 trailing, wb.p_2 supporting, f0.u_2 shape, n1.d_2 background, androidx.compose.ui.Modifier header, int x, int y) {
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
        f1.n_2 composer = (f1.n_2) obj;
        // $x gains bit 1 before f1.t_2.G and goes as the changed flags, so 4 becomes 5; $y is
        // passed unchanged as the last argument.
        int changed = f1.t_2.G(this.$x | 1);
        ContestComposables.TabPage(this.$padding, this.$label, this.$leading, this.$trailing, this.$supporting, this.$shape, this.$background, this.$header, composer, changed, this.$y);
        return hb.y_2.a;
    }
}
