/*
 * Supplies the composable bodies for SettingsInstructionsActivity as one Function2 whose index
 * picks the branch. Each branch takes a Composer and an Integer change mask, and the casts throw
 * on anything else. Index 0 wraps the index 3 screen in AppTheme. Index 3 builds a ContestScaffold
 * whose back action is SettingsNavLambda index 1. Index 4 renders z8_2.e with SettingsNavLambda
 * index 0 as its click. Indices 1, 2 and any other value call the activity's AutoDimSetting,
 * NotificationsSetting or VoiceInstructionsSettings.
 */
package app.retry;

import app.ui.ScreenLambda;
import app.ui.z8_2;

import app.contest.ui.ContestComposables;

import app.spacing.AppTheme;

import api.u_2;

import app.state.s_2;
import app.state.t_2;

import hb.y_2;

import org.mibevel.R;
import org.mibevel.lib.ui.settings.SettingsInstructionsActivity;

import kotlin.jvm.functions.Function2;

public final class InstructionsComposeLambda implements Function2 {
    /**
     * Fixed at construction; 0 to 4 choose explicit branches, and any other value falls to the
     * VoiceInstructionsSettings branch.
     */
    public final int index;

    public InstructionsComposeLambda(SettingsInstructionsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final SettingsInstructionsActivity activity;

    @Override
    public final Object invoke(Object value1, Object value2) {
        int flags = this.index;
        java.lang.Object composerKey = f1.m_2.a;
        // Starts false on every call and is switched to true only in cases 3 and 4, where it is
        // the condition passed to O.
        boolean showSystemLauncher = false;
        kotlin.Unit unit = y_2.a;
        SettingsInstructionsActivity activity = this.activity;
        switch (flags) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value1;
                int value3 = ((Integer) value2).intValue();
                int value4 = SettingsInstructionsActivity.DEFAULT_FLAG;
                // True unless the mask's low two bits equal 2: a mask of 2 or 6 gives false, while
                // 0, 1 or 3 give true. The low bit becomes changedBit.
                boolean shouldCompose = (value3 & 3) != 2 ? true : showSystemLauncher;
                int changedBit = value3 & 1;
                s_2 composerImpl_2 = s_2.of(composer);
                // When O returns false nothing is drawn, and R is called on the same s_2 instead.
                if (composerImpl_2.O(changedBit, shouldCompose)) {
                    // Nests a new instance of this class with index 3 inside the theme, so the
                    // instructions screen renders under AppThemeContent.
                    AppTheme.AppThemeContent(null, n1.e_2.d(-2146143228, true, new InstructionsComposeLambda(activity, 3), composerImpl_2), composerImpl_2, 48);
                } else {
                    composerImpl_2.R();
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) value1;
                ((Integer) value2).intValue();
                int defaultFlag = SettingsInstructionsActivity.DEFAULT_FLAG;
                // Passes t_2.G(1) as the mask to the activity's composable; case 2 and the default
                // branch follow the same pattern.
                activity.AutoDimSetting(composer2, t_2.G(1));
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) value1;
                ((Integer) value2).intValue();
                int defaultFlag2 = SettingsInstructionsActivity.DEFAULT_FLAG;
                activity.NotificationsSetting(composer3, t_2.G(1));
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) value1;
                int value2_2 = ((Integer) value2).intValue();
                int value6 = SettingsInstructionsActivity.DEFAULT_FLAG;
                if ((value2_2 & 3) != 2) {
                    showSystemLauncher = true;
                }
                int changedBit2 = value2_2 & 1;
                s_2 composerImpl = s_2.of(composer4);
                if (composerImpl.O(changedBit2, showSystemLauncher)) {
                    String pageTitle = u_2.Y(composerImpl, R.string.PurchaseNameTBT);
                    boolean invalid = composerImpl.h(activity);
                    Object key1 = composerImpl.L();
                    // The back callback is rebuilt and handed to j0 only when h(activity) reports
                    // true or L() returns the composerKey value read at the top. Otherwise the
                    // object L() returned is reused.
                    if (invalid | (key1 == composerKey)) {
                        key1 = new SettingsNavLambda(activity, 1);
                        composerImpl.j0(key1);
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) key1;
                    // The screen body is a ScreenLambda for this activity at index 25, wrapped
                    // through n1.e_2.d the same way the theme content is in case 0.
                    ContestComposables.ContestScaffold(pageTitle, null, 0L, null, onBack, null, null, null, n1.e_2.d(990121957, true, new ScreenLambda(activity, 25), composerImpl), composerImpl, 100663296, 238);
                } else {
                    composerImpl.R();
                }
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) value1;
                int value2_3 = ((Integer) value2).intValue();
                int value7 = SettingsInstructionsActivity.DEFAULT_FLAG;
                if ((value2_3 & 3) != 2) {
                    showSystemLauncher = true;
                }
                int changedBit3 = value2_3 & 1;
                s_2 composerImpl_3 = s_2.of(composer5);
                if (composerImpl_3.O(changedBit3, showSystemLauncher)) {
                    boolean invalid2 = composerImpl_3.h(activity);
                    Object key2 = composerImpl_3.L();
                    // Uses the same rebuild-or-reuse check as case 3, here for the click callback.
                    if (invalid2 | (key2 == composerKey)) {
                        // SettingsNavLambda index 0 opens the system text-to-speech settings when
                        // clicked.
                        key2 = new SettingsNavLambda(activity, 0);
                        composerImpl_3.j0(key2);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) key2;
                    // Every call passes the single shared ComposeDefaults.defaultParams object.
                    z8_2.e(onClick, null, false, null, null, ComposeDefaults.defaultParams, composerImpl_3, 1572864, 62);
                } else {
                    composerImpl_3.R();
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) value1;
                ((Integer) value2).intValue();
                int defaultFlag3 = SettingsInstructionsActivity.DEFAULT_FLAG;
                activity.VoiceInstructionsSettings(composer6, t_2.G(1));
                return unit;
        }
    }

    public InstructionsComposeLambda(SettingsInstructionsActivity activity, int flags, int index) {
        this.index = index;
        this.activity = activity;
    }
}
