package app.contest;

/**
 * Holds the arguments of one renderCard call so it can be run again with the same item, float,
 * changed flags and defaults mask. Each invoke sets bit 0 of the stored changed flags and passes
 * the result through f1.t_2.G before calling renderCard.
 */
public final class ContestWidgetRowContent implements kotlin.jvm.functions.Function2 {
    public final AvailableRankingInfo $contest;
    public final float $distance;
    public final int $$changed;
    public final int $$default;
    public final ContestWidget this$0;

    public ContestWidgetRowContent(ContestWidget contestWidget, AvailableRankingInfo availableRankingInfo, float distance, int changed, int defaults) {
        this.this$0 = contestWidget;
        this.$contest = availableRankingInfo;
        this.$distance = distance;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int updatedFlags = f1.t_2.G(this.$$changed | 1);
        this.this$0.renderCard(this.$contest, this.$distance, composer, updatedFlags, this.$$default);
        return hb.y_2.a;
    }
}
