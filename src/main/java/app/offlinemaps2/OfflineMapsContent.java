/*
 * Compose content for OfflineMapsActivity, split by type into two nested lambdas. Type 0 wraps
 * AppThemeContent around a remembered copy of this class with type 1, which takes the default
 * branch. That branch builds a ContestScaffold titled with the OfflineMaps string, with a
 * ScreenLambda body and a remembered back action. Both branches skip their body when the composer
 * reports no change.
 */
package app.offlinemaps2;

import api.ArrayListFactory;

import app.ui.ScreenLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import org.mibevel.R;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;

import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;

import app.contest.ui.ContestComposables;

import app.spacing.AppTheme;

/**
 * Main compose content function of the OfflineMaps Activity.
 */
public final class OfflineMapsContent implements Function2 {
  public final int type;
  public final OfflineMapsActivity activity;

  public OfflineMapsContent(OfflineMapsActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object $composer, Object changed) {
    Unit unit = Unit.INSTANCE;
    OfflineMapsActivity activity = this.activity;
    switch (type) {
      case 0: {
        Composer composer = (Composer) $composer;
        int changedFlags = (Integer) changed;
        int zero = OfflineMapsActivity.zero;
        // dirty is false only when the low two bits of changed equal 2. For example, changed = 6
        // gives 6 & 3 = 2 and lets the composer skip, while changed = 1 makes dirty true.
        boolean dirty = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
          // The inner lambda is a new instance with type 1, which runs the default branch below.
          AppTheme.AppThemeContent(null, ComposableLambdas.rememberComposableLambda(343109247, true, new OfflineMapsContent(activity, 1), composerImpl), composerImpl, 48);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Composer composer = (Composer) $composer;
        int changedFlags = (Integer) changed;
        int zero = OfflineMapsActivity.zero;
        boolean dirty = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
          String title = ArrayListFactory.stringResource(composerImpl, R.string.OfflineMaps);
          boolean activityChanged = composerImpl.changedInstance(activity);
          Object onBack = composerImpl.rememberedValue();
          // The back action is rebuilt only for a new activity instance or an empty slot, so the
          // same object survives recompositions.
          if (activityChanged || onBack == ComposerEmpty.EMPTY) {
            // Type 6 falls to the default branch of OfflineMapsActions, which finishes the
            // activity.
            onBack = new OfflineMapsActions(activity, 6);
            composerImpl.updateRememberedValue(onBack);
          }
          ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) onBack, null, null, null,
              ComposableLambdas.rememberComposableLambda(-572150594, true, new ScreenLambda(activity, 20), composerImpl), composerImpl, 100663296, 238);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
