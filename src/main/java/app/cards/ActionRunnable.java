/*
 * Wraps a one-argument callback and a HomeItem into a no-argument function, so code that takes a
 * Function0 can later run the callback on that item and get Unit back.
 */
package app.cards;

import app.route.HomeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Function0 {
    public final Function1 $action;
    public final int $r8$classId;
    public final HomeItem $this_asActionRunnable;

    /**
     * The int only picks a branch in invoke. The callback and item are stored as given, with no
     * null checks.
     */
    public ActionRunnable(Function1 function1, HomeItem routeArgument, int i) {
        this.$r8$classId = i;
        this.$action = function1;
        this.$this_asActionRunnable = routeArgument;
    }

    @Override
    public final Object invoke() {
        // The seven numbered branches and the default all make the same call, so any id, even one
        // outside 0 to 6, passes the stored item to the callback. The callback's own return value
        // is dropped.
        switch (this.$r8$classId) {
            case 0:
                this.$action.invoke(this.$this_asActionRunnable);
                break;
            case 1:
                this.$action.invoke(this.$this_asActionRunnable);
                break;
            case 2:
                this.$action.invoke(this.$this_asActionRunnable);
                break;
            case 3:
                this.$action.invoke(this.$this_asActionRunnable);
                break;
            case 4:
                this.$action.invoke(this.$this_asActionRunnable);
                break;
            case 5:
                this.$action.invoke(this.$this_asActionRunnable);
                break;
            case 6:
                this.$action.invoke(this.$this_asActionRunnable);
                break;
            default:
                this.$action.invoke(this.$this_asActionRunnable);
                break;
        }
        return Unit.INSTANCE;
    }
}
