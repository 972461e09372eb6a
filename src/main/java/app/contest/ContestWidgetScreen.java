package app.contest;

/**
 * Composable body for a contest widget, in one of three modes chosen by $r8$classId. Mode 0
 * redraws renderContestLink for the item and mode 1 redraws renderScaffold. Mode 2, from the
 * (item, widget) constructor, draws through kd.l_2.a with a mode-1 ContestWidgetContent as its
 * content.
 */
public final class ContestWidgetScreen implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final AvailableRankingInfo $item;
    public final ContestWidget this$0;

    public ContestWidgetScreen(ContestWidget contestWidget, AvailableRankingInfo availableRankingInfo, int flags, int classId) {
        this.$r8$classId = classId;
        this.this$0 = contestWidget;
        this.$item = availableRankingInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (classId) {
            case 0: {
                // Modes 0 and 1 pass f1.t_2.G(1) whatever changedArg holds.
                int updatedFlags = f1.t_2.G(1);
                this.this$0.renderContestLink(this.$item, composer, updatedFlags);
                break;
            }
            case 1: {
                int updatedFlags = f1.t_2.G(1);
                this.this$0.renderScaffold(this.$item, composer, updatedFlags);
                break;
            }
            default: {
                int intValue = changed;
                // Only low bits of exactly 2 give false. Example: changed 2 passes false to O,
                // while 0, 1 or 3 pass true; when O returns false, R is called instead of drawing.
                boolean shouldRender = (intValue & 3) != 2;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(intValue & 1, shouldRender)) {
                    kd.l_2.a(vb.a_2.u(new z5.n_2(e6.e_2.a)), 0, 0, n1.e_2.d(-2061796972, true, new ContestWidgetContent(this.$item, this.this$0), composerImpl), composerImpl, 3072, 2);
                } else {
                    composerImpl.R();
                }
                return hb.y_2.a;
            }
        }
        return hb.y_2.a;
    }

    public ContestWidgetScreen(AvailableRankingInfo availableRankingInfo, ContestWidget contestWidget) {
        this.$r8$classId = 2;
        this.$item = availableRankingInfo;
        this.this$0 = contestWidget;
    }
}
