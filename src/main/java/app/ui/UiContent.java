package app.ui;

import androidx.compose.runtime.Composer;

import app.viewmodel.ContestListIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The merged content lambdas behind ComposableLambdas' shared instances (kinds 24 to 29), written from their callers.
 * Kind 28 is the content of the contest ways screen's icon button that opens the search (ContestWaysContent, with
 * ContestWaysAction kind 0): the search icon, as ContestListIcons.openIcon shows it. Kind 29 is the footer slot of the
 * contest ways paging list and kinds 24 to 27 have no caller in the tree: no body in the tree, they compose nothing.
 */
public final class UiContent implements Function2<Composer, Integer, Unit> {
    public final int kind;

    public UiContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 28) {
            ((Function2<Composer, Integer, Unit>) ContestListIcons.INSTANCE.getOpenIcon()).invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }
}
