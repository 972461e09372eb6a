/*
 * Captures every argument of ContestComposables.RankingItem and repeats that call when invoked
 * with a Composer. The arguments are the ranking details, ranking type, label, modifier, four
 * boolean states, a background color, a click callback and two flag words. Nothing is computed
 * here, so each invoke sends exactly the stored values apart from the adjusted flag word.
 */
package app.contest.ui;

import io.swagger.client.model.ContestRankingDetails;
import io.swagger.client.model.ContestRankingType;

public final class ContestRankingItem implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $backgroundColor;
    public final boolean $enabled;
    public final boolean $expanded;
    public final boolean $highlighted;
    public final String $label;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final boolean $selected;
    public final ContestRankingType $type;
    public final ContestRankingDetails $x;

    public ContestRankingItem(ContestRankingDetails details, ContestRankingType type, String label, androidx.compose.ui.Modifier modifier, boolean selected, boolean enabled, boolean highlighted, boolean expanded, long backgroundColor, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.$x = details;
        this.$type = type;
        this.$label = label;
        this.$modifier = modifier;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$highlighted = highlighted;
        this.$expanded = expanded;
        this.$backgroundColor = backgroundColor;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only $$changed is altered, by setting its lowest bit before f1.t_2.G, so 0x10 becomes
        // 0x11. $$default is forwarded as given, so the last argument is identical on every
        // invoke.
        int changed = f1.t_2.G(this.$$changed | 1);
        ContestComposables.RankingItem(this.$x, this.$type, this.$label, this.$modifier, this.$selected, this.$enabled, this.$highlighted, this.$expanded, this.$backgroundColor, this.$onClick, composer, changed, this.$$default);
        return hb.y_2.a;
    }
}
