/*
 * Compose content for the continent selection screen, split by type into two nested lambdas. Type
 * 0 is the outer layer: it wraps AppThemeContent around a remembered instance of this class with
 * type 1, which reaches the default branch. That branch builds a ContestScaffold titled with the
 * OfflineMapsDownload string. Its back action is a remembered DispatchThunk and its body a
 * ScreenLambda, both bound to the same activity. Both branches skip their body when the composer
 * reports nothing changed.
 */
package app.offlinemaps2;

import app.state2.DispatchThunk;

import api.ArrayListFactory;

import app.ui.ScreenLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import org.mibevel.R;
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity;

import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;

import app.contest.ui.ContestComposables;

import app.spacing.AppTheme;

/**
 * Compose content of the continent selection screen.
 */
public final class ChooseContinentContent implements Function2 {
  public final int type;
  public final ChooseContinentActivity activity;

  public ChooseContinentContent(ChooseContinentActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object $composer, Object changed) {
    Unit unit = Unit.INSTANCE;
    ChooseContinentActivity activity = this.activity;
    switch (type) {
      case 0: {
        Composer composer = (Composer) $composer;
        int changedFlags = (Integer) changed;
        int zero = ChooseContinentActivity.zero;
        // Only the low two bits of changed are read, and they equal 2 when the caller reports no
        // change. For example, changed = 2 gives dirty false and lets shouldExecute skip, while
        // changed = 0 or 3 gives dirty true.
        boolean dirty = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
          AppTheme.AppThemeContent(null, ComposableLambdas.rememberComposableLambda(2078263263, true, new ChooseContinentContent(activity, 1), composerImpl), composerImpl, 48);
        } else {
          // skipToGroupEnd keeps the output of the last composition instead of running the body
          // again.
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Composer composer = (Composer) $composer;
        int changedFlags = (Integer) changed;
        int zero = ChooseContinentActivity.zero;
        boolean dirty = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
          String title = ArrayListFactory.stringResource(composerImpl, R.string.OfflineMapsDownload);
          boolean activityChanged = composerImpl.changedInstance(activity);
          Object onBack = composerImpl.rememberedValue();
          // The thunk is rebuilt only when a different activity instance is seen or the slot still
          // holds the EMPTY sentinel. Otherwise recompositions reuse the same back action object.
          if (activityChanged || onBack == ComposerEmpty.EMPTY) {
            onBack = new DispatchThunk(activity, 24);
            composerImpl.updateRememberedValue(onBack);
          }
          ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) onBack, null, null, null,
              ComposableLambdas.rememberComposableLambda(-1022666978, true, new ScreenLambda(activity, 19), composerImpl), composerImpl, 100663296, 238);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
