/*
 * Composable body for the add-favorite screen, selected by kind: kind 0 wraps the screen in
 * AppTheme with a kind 1 instance as its content, and kind 1 draws the scaffold titled by
 * R.string.GlobalAdd. The scaffold's navigation callback is an AddFavoriteFinishAction of kind 0,
 * and its two slots are AddFavoriteScaffold instances of kind 0 and 1.
 */
package app.favoritelocation.ui;

import api.ArrayListFactory;

import app.contest.ui.ContestComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import kotlin.Unit;

import org.mibevel.R;
import org.mibevel.lib.ui.favorites.AddFavoriteActivity;

import app.state.ComposerEmpty;
import app.state.ComposerImpl;

import theme.AppTheme;

public final class AddFavoriteContent implements Function2 {
    /**
     * Any value other than 0 takes the scaffold branch.
     */
    public final int kind;
    public final AddFavoriteActivity activity;

    public AddFavoriteContent(AddFavoriteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        int kind = this.kind;

        AddFavoriteActivity activity = this.activity;

        Object value;
        switch (kind) {
            case 0: {
                int paint = ((Number)number).intValue();
                int defaultIndex = AddFavoriteActivity.$stable;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // The int argument carries the composer's change flags; for example 3 gives (3 &
                // 3) != 2, which is true, while 2 gives false, and shouldExecute decides from
                // these whether the body runs or the group is skipped.
                if(composerImpl.shouldExecute(paint & 1, (paint & 3) != 2)) {
                    value = new AddFavoriteContent(activity, 1);
                    AppTheme.AppThemeContent(null, ComposableLambdas.create(1645046234, true, value, composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                int paint = ((Number)number).intValue();
                int defaultIndex = AddFavoriteActivity.$stable;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(paint & 1, (paint & 3) != 2)) {
                    // The replace group opened here must be closed by endGroup below on the same
                    // path, so nothing may return between them.
                    composerImpl.startReplaceGroup(-446168555);
                    value = ArrayListFactory.stringResource(composerImpl, R.string.GlobalAdd);
                    boolean changed = composerImpl.changedInstance(activity);
                    Object remembered = composerImpl.rememberedValue();
                    // The finish action is rebuilt only when the activity instance differs from
                    // the last composition or no value has been stored yet; otherwise the
                    // remembered one is reused, so the scaffold sees a stable callback.
                    if(changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new AddFavoriteFinishAction(activity, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    ContestComposables.ContestScaffold((String)value, null, 0L, null, (Function0)remembered, ComposableLambdas.create(-80882540, true, new AddFavoriteScaffold(activity, 0), composerImpl), null, null, ComposableLambdas.create(219246134, true, new AddFavoriteScaffold(activity, 1), composerImpl), composerImpl, 100859904, 206);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
