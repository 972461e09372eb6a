/*
 * Defers a call into one of four activity composables as a Function2 that takes the Composer, and
 * kind decides both the cast of target and the method called. modifier is typed Object because it
 * holds a PaddingValues for kind 1 and a Modifier for kind 0 and the default kind. Each call
 * forwards hasFlag, second, and a changed value built from first.
 */
package app.coroutines;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import org.mibevel.lib.ui.contest.ContestWaysActivity;
import org.mibevel.lib.ui.contest.list.ContestListActivity;
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;
import kotlin.Unit;
import app.ui.screens.BaseActivity;
import app.state.ScopeDispatcher;
import androidx.compose.runtime.Composer;

public final class ContestComposableLambda implements Function2 {
    public final int kind;
    public final BaseActivity target;
    public final boolean hasFlag;
    public final Object modifier;
    public final int first;
    public final int second;

    /**
     * Fixes kind at 1, so invoke casts target to ContestWaysActivity and modifier to
     * PaddingValues.
     */
    public ContestComposableLambda(ContestWaysActivity target, boolean hasFlag, androidx.compose.foundation.layout.PaddingValues modifier, int i, int i2) {
        this.kind = 1;
        this.target = target;
        this.hasFlag = hasFlag;
        this.modifier = modifier;
        this.first = i;
        this.second = i2;
    }

    /**
     * kind 0 means ContestBaseActivity, 1 ContestWaysActivity, 2 ContestListActivity, and anything
     * else CyvoNexActivity.
     */
    public ContestComposableLambda(BaseActivity target, Modifier modifier, boolean hasFlag, int i, int i2, int kind) {
        this.kind = kind;
        this.target = target;
        this.modifier = modifier;
        this.hasFlag = hasFlag;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int first = this.first;
        BaseActivity target = this.target;
        switch (this.kind) {
            case 0: {
                ContestBaseActivity contestBaseActivity = (ContestBaseActivity) target;
                Composer composer = (Composer) obj;
                // first | 1 forces bit 0 on before changedFlags runs, so first 6 becomes 7.
                contestBaseActivity.renderContent((Modifier) this.modifier, this.hasFlag, composer, ScopeDispatcher.changedFlags(first | 1), this.second);
                return unit;
            }
            case 1: {
                ContestWaysActivity contestWaysActivity = (ContestWaysActivity) target;
                Composer composer = (Composer) obj;
                // Kind 1 relies on modifier holding a PaddingValues, as the first constructor
                // ensures. A non-null value of another type throws ClassCastException here.
                contestWaysActivity.ContestWaysContent(ScopeDispatcher.changedFlags(first | 1), this.second, (androidx.compose.foundation.layout.PaddingValues) this.modifier, composer, this.hasFlag);
                return unit;
            }
            case 2: {
                ContestListActivity contestListActivity = (ContestListActivity) target;
                Composer composer = (Composer) obj;
                // This branch ignores this.modifier and passes padding from insets of 0 on all
                // four sides at density 1, which is zero padding.
                contestListActivity.ContestList(androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0), androidx.compose.ui.unit.DensityKt.Density(1f, 1f)), this.hasFlag, composer, ScopeDispatcher.changedFlags(first | 1), this.second);
                return unit;
            }
            default: {
                CyvoNexActivity cyvoNexActivity = (CyvoNexActivity) target;
                Composer composer = (Composer) obj;
                cyvoNexActivity.renderRoot(ScopeDispatcher.changedFlags(first | 1), this.second, (Modifier) this.modifier, composer, this.hasFlag);
                return unit;
            }
        }
    }
}
