/*
 * Function2 composable bodies for a GoalsFragment, chosen by kind. Kind 0 wraps a GoalsPanel kind
 * 1 in AppTheme.AppThemeContent. Kind 1 calls the fragment's Content with flags 0 when O allows
 * it. Kinds 2 and above call Content at once with f1.t_2.G(1) as flags, and use the Integer
 * argument only for a null check.
 */
package app.goalset2;

import app.spacing.AppTheme;

public final class GoalsPanel implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable bodies invoke() runs
    public final int kind;
    public final GoalsFragment owner;

    public GoalsPanel(GoalsFragment goalsFragment, int kind) {
        this.kind = kind;
        this.owner = goalsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // (flags & 3) == 2, for example 2, picks the half that calls O(0, false). Both
                // halves run the same body and call R() when O returns false.
                if ((intValue & 3) != 2) {
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(intValue & 1, true)) {
                        // Both halves pass the same key and a fresh GoalsPanel kind 1 to n1.e_2.d.
                        AppTheme.AppThemeContent(null, n1.e_2.d(-757787726, true, new GoalsPanel(this.owner, 1), composerImpl), composer, 48);
                    } else {
                        composerImpl.R();
                    }
                } else {
                    f1.s_2 composerImpl2 = f1.s_2.of(composer);
                    if (composerImpl2.O(1 & intValue, false)) {
                        AppTheme.AppThemeContent(null, n1.e_2.d(-757787726, true, new GoalsPanel(this.owner, 1), composerImpl2), composer, 48);
                    } else {
                        composerImpl2.R();
                    }
                }
                return hb.y_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if ((intValue2 & 3) != 2) {
                    f1.s_2 composerImpl3 = f1.s_2.of(composer2);
                    if (composerImpl3.O(intValue2 & 1, true)) {
                        this.owner.Content(composer2, 0);
                    } else {
                        composerImpl3.R();
                    }
                } else {
                    f1.s_2 composerImpl4 = f1.s_2.of(composer2);
                    if (composerImpl4.O(1 & intValue2, false)) {
                        this.owner.Content(composer2, 0);
                    } else {
                        composerImpl4.R();
                    }
                }
                return hb.y_2.a;
            case 2:
                ((Integer) changedArg).getClass();
                // Unlike kind 1, this path has no O check, so Content runs on every call. Kind 2
                // and the default kind are identical.
                this.owner.Content((androidx.compose.runtime.Composer) composerArg, f1.t_2.G(1));
                return hb.y_2.a;
            default:
                ((Integer) changedArg).getClass();
                this.owner.Content((androidx.compose.runtime.Composer) composerArg, f1.t_2.G(1));
                return hb.y_2.a;
        }
    }

    /**
     * The middle argument is ignored; the result matches GoalsPanel(goalsFragment, kind).
     */
    public GoalsPanel(GoalsFragment goalsFragment, int ignored, int kind) {
        this.kind = kind;
        this.owner = goalsFragment;
    }
}
