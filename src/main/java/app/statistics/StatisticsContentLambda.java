/*
 * Produces the Compose content of the statistics edit screen as a two-level lambda, chosen by
 * kind. Kind 0 wraps the app theme around a composable lambda that holds a new instance with kind
 * 1. Any other kind reads the edit title from resources and draws a scaffold. The scaffold's
 * Function0 argument is a remembered DispatchThunk for the fragment, and its body is a
 * ScreenLambda for the same fragment. Both branches pass the changed flags to shouldExecute and
 * otherwise skip to the group end.
 */
package app.statistics;

import api.ArrayListFactory;

import app.contest.ui.ContestComposables;

import app.spacing.AppTheme;

import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;

import app.state2.DispatchThunk;

import app.ui.ScreenLambda;

import kotlin.Unit;

import n1.ComposableLambdas;

import org.mibevel.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatisticsContentLambda implements Function2 {
    /**
     * 0 selects the themed wrapper; any other value selects the scaffold body.
     */
    public final int kind;
    public final StatisticsFragment owner;

    public StatisticsContentLambda(StatisticsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // z is false only when the low two bits are exactly 2, and i is the lowest
                    // bit. For example, changed 2 gives z false and i 0, while changed 3 gives z
                    // true and i 1.
                    boolean z = (changed & 3) != 2;
                    int i = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(i, z)) {
                        AppTheme.AppThemeContent(null, ComposableLambdas.composableLambdaInstance(1159671473, true,
                                new StatisticsContentLambda(this.owner, 1), impl), impl, 48);
                    } else {
                        // Skipping leaves the group's earlier output in place and runs none of the
                        // body.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean z = (changed & 3) != 2;
                    int i = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(i, z)) {
                        String title = ArrayListFactory.stringResource(impl, R.string.GlobalEdit);
                        StatisticsFragment fragment = this.owner;
                        boolean ownerChanged = impl.changed(fragment);
                        Object remembered = impl.rememberedValue();
                        // The thunk is created on the first composition, when the slot still holds
                        // the empty sentinel, or when the owner differs from the last pass.
                        // Otherwise the same Function0 instance is passed again.
                        if (ownerChanged || remembered == ComposerEmpty.EMPTY) {
                            remembered = new DispatchThunk(fragment, 16);
                            impl.updateRememberedValue(remembered);
                        }
                        // The remembered value is passed as the scaffold's Function0 argument.
                        ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) remembered, null, null, null,
                                ComposableLambdas.composableLambdaInstance(-658877712, true, new ScreenLambda(fragment, 18), impl),
                                impl, 100663296, 238);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
