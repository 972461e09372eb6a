package app.ui.disclosure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import api.ArrayListFactory;
import app.state.ComposerImpl;
import app.ui.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.mibevel.R;

/**
 * The permission disclosure's button label (kind 1), written from its caller (ScreenContent kind 4) and the click beside
 * it (MultiTask kind 12): once every permission is granted the button closes the screen ("OK"), before that it asks for
 * the current page's permission ("Continue"). The words are a guess from the app's strings.
 */
public final class ButtonLabel implements Function3 {
    public final State allGranted;
    public final int kind;

    public ButtonLabel(State allGranted, int kind) {
        this.allGranted = allGranted;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = ComposerImpl.of((Composer) composerArg);
        if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            int label = Boolean.TRUE.equals(allGranted.getValue()) ? R.string.GlobalOk : R.string.GlobalContinue;
            TextComposables.text(ArrayListFactory.stringResource(composerImpl, label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
