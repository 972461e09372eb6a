/*
 * Captures two objects and a boolean for one of five composable calls and replays it when invoked
 * with a Composer and an Integer, returning Unit.INSTANCE. classId picks the case: 0 to 3 have
 * their own branches and any other id takes the default Outline branch, which the third
 * constructor reaches by fixing 4. Every branch passes updateChangedFlags(1) as the mask, and the
 * Integer is unboxed and ignored, so a null one throws NullPointerException.
 */
package app.ui;

import app.contest2.ContestItem;
import app.format.FormatOption;
import app.format.ItemRenderer;
import app.contest.ui.ComposeLabelsKt;
import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;
import app.ui.screens.BaseActivity;
import outline.OutlineStyle;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleInvoker implements Function2 {
    // Selects which composable call invoke() forwards to.
    public final int classId;
    public final boolean flag;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * classId comes from the caller; target fills firstArg and argument secondArg, so the id must
     * match a case that casts them to the right types.
     */
    public ToggleInvoker(Object target, boolean val, Object argument, int startFlags, int classId) {
        this.classId = classId;
        this.firstArg = target;
        this.secondArg = argument;
        this.flag = val;
    }

    /**
     * Same slot layout as the constructor above, only with the activity typed; the caller's id
     * still decides which cast runs.
     */
    public ToggleInvoker(BaseActivity activity, Object contestRef, boolean val, int versionCode, int classId) {
        this.classId = classId;
        this.firstArg = activity;
        this.secondArg = contestRef;
        this.flag = val;
    }

    /**
     * modifier goes to secondArg and outlineStyle to firstArg, the swapped order the default
     * branch reads them back in.
     */
    public ToggleInvoker(Modifier modifier, boolean val, OutlineStyle outlineStyle, int changedFlags) {
        this.classId = 4;
        this.secondArg = modifier;
        this.flag = val;
        this.firstArg = outlineStyle;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unitResult = Unit.INSTANCE;

        switch (classId) {
            case 0: {
                ExpandIndicator indicator = (ExpandIndicator) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                ((Integer) arg2).intValue();
                // Here and in case 3 the mask comes first and the boolean last, while cases 1, 2
                // and the default put the boolean second.
                indicator.drawIndicator(ScopeDispatcher.updateChangedFlags(1), (Composer) arg1, modifier, this.flag);
                return unitResult;
            }
            case 1: {
                FormatOption option = (FormatOption) this.firstArg;
                Function0 callback = (Function0) this.secondArg;
                ((Integer) arg2).intValue();
                ItemRenderer.renderOption(option, this.flag, callback, (Composer) arg1, ScopeDispatcher.updateChangedFlags(1));
                return unitResult;
            }
            case 2: {
                ContestDetailsActivity activity = (ContestDetailsActivity) this.firstArg;
                ContestItem item = (ContestItem) this.secondArg;
                ((Integer) arg2).intValue();
                activity.ComposeDetailsSection(item, this.flag, (Composer) arg1, ScopeDispatcher.updateChangedFlags(1));
                return unitResult;
            }
            case 3: {
                OfflineMapsActivity activity = (OfflineMapsActivity) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                ((Integer) arg2).intValue();
                activity.SwitchContent(ScopeDispatcher.updateChangedFlags(1), (Composer) arg1, modifier, this.flag);
                return unitResult;
            }
            default: {
                Modifier modifier = (Modifier) this.secondArg;
                OutlineStyle style = (OutlineStyle) this.firstArg;
                ((Integer) arg2).intValue();
                ComposeLabelsKt.Outline(modifier, this.flag, style, (Composer) arg1, ScopeDispatcher.updateChangedFlags(1));
                return unitResult;
            }
        }
    }
}
