/*
 * Makes a ContestComposables.RankingRow call from stored values: a modifier, two booleans, ranking
 * details, RankingData, a leading string, two floats, a long and a callback. The constructor
 * stores classId in $r8$classId, but both switch branches make the same call with the same fields,
 * so the chosen id does not change what is drawn.
 */
package app.contest.ui;

import app.model.RankingData;

import io.swagger.client.model.ContestRankingDetails;

public final class RankingEntry implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final androidx.compose.ui.Modifier $color;
    public final ContestRankingDetails $label;
    public final String $leading;
    public final long $l;
    public final kotlin.jvm.functions.Function0 $size;
    public final float $x;
    public final float $y;
    public final RankingData $z;
    public final boolean $z2;
    public final boolean $z3;

    /**
     * Parameter names do not follow their types. size is the Function0 callback and color is the
     * modifier, and each is stored in the field of the same name. The last int picks the switch
     * branch.
     */
    public RankingEntry(androidx.compose.ui.Modifier color, boolean z2, boolean z3, ContestRankingDetails label, RankingData z, String leading, float x, float y, long l, kotlin.jvm.functions.Function0 size, int changed, int classId) {
        this.$r8$classId = classId;
        this.$color = color;
        this.$z2 = z2;
        this.$z3 = z3;
        this.$label = label;
        this.$z = z;
        this.$leading = leading;
        this.$x = x;
        this.$y = y;
        this.$l = l;
        this.$size = size;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
        case 0:
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            // The flag word passed is $$changed with its lowest bit set before f1.t_2.G, so 2
            // becomes 3.
            ContestComposables.RankingRow(this.$color, this.$z2, this.$z3, this.$label, this.$z, this.$leading, this.$x, this.$y, this.$l, this.$size, composer, f1.t_2.G(this.$$changed | 1));
            break;
        default:
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
            ContestComposables.RankingRow(this.$color, this.$z2, this.$z3, this.$label, this.$z, this.$leading, this.$x, this.$y, this.$l, this.$size, composer2, f1.t_2.G(this.$$changed | 1));
            break;
        }
        return hb.y_2.a;
    }
}
