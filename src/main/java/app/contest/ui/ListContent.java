/*
 * Packs two different composable calls into one Function2, chosen by $r8$classId (the
 * constructor's i6). With 0 it renders ComposeLabelsKt.LabelList from a list and a modifier; with
 * any other value it renders ComposeLabelsKt.EntryRow from a ListEntry and a click callback. The
 * same two Object fields hold the values for both cases, so $r8$classId must match what they
 * contain.
 */
package app.contest.ui;

import app.model.ListEntry;

import java.util.List;

public final class ListContent implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final int $$dirty;
    public final Object $color;
    public final Object $modifier;

    /**
     * Field types follow i6: with 0 they must be a List and a androidx.compose.ui.Modifier, otherwise a ListEntry and a
     * kotlin.jvm.functions.Function0, or invoke throws ClassCastException.
     */
    public ListContent(Object obj, int i, int i6, Object obj2) {
        this.$r8$classId = i6;
        this.$color = obj;
        this.$modifier = obj2;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches read the Composer from the first argument and set the lowest bit of
        // $$dirty before f1.t_2.G, so 4 becomes 5.
        switch (this.$r8$classId) {
            case 0:
                List leading = (List) this.$color;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$modifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ComposeLabelsKt.LabelList(leading, modifier, composer, f1.t_2.G(this.$$dirty | 1));
                break;
            default:
                ListEntry user = (ListEntry) this.$color;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.$modifier;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ComposeLabelsKt.EntryRow(user, onClick, composer2, f1.t_2.G(this.$$dirty | 1));
                break;
        }
        return hb.y_2.a;
    }
}
