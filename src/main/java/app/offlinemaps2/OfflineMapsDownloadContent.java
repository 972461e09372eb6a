/*
 * Compose content for OfflineMapsDownloadActivity, with three roles chosen by type. Type 0 calls
 * the activity's Content under the usual skip check. Type 1 builds a ContestScaffold titled with
 * the OfflineMapsDownload string, with a remembered ClickListener back action and a ScreenLambda
 * body. Every other type calls Content directly with no skip check. The two-argument constructor
 * always yields type 2, while the three-argument one takes the type as given.
 */
package app.offlinemaps2;

import api.ArrayListFactory;

import app.ui.ScreenLambda;

import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import runtime.RecomposeFlags;

import app.contest.ui.ContestComposables;

import kotlin.Unit;

import lambdas.ComposableLambdas;

import org.mibevel.R;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Main compose content function of the OfflineMapsDownload Activity.
 */
public final class OfflineMapsDownloadContent implements Function2 {
  public final int type;
  public final OfflineMapsDownloadActivity activity;

  // Always renders the activity content with updated change flags
  public OfflineMapsDownloadContent(OfflineMapsDownloadActivity activity, int i) {
    // Type is fixed at 2 whatever the second argument is, so instances made here take the default
    // branch of invoke.
    this.type = 2;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object $composer, Object changed) {
    Unit unit = Unit.INSTANCE;
    OfflineMapsDownloadActivity activity = this.activity;
    switch (type) {
      case 0: {
        Composer composer = (Composer) $composer;
        int changedFlags = (Integer) changed;
        int zero = OfflineMapsDownloadActivity.$stable;
        boolean dirty = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // Content is skipped when the low two bits of changed equal 2, meaning the caller reports
        // no change.
        if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
          activity.Content(composerImpl, 0);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        Composer composer = (Composer) $composer;
        int changedFlags = (Integer) changed;
        int zero = OfflineMapsDownloadActivity.$stable;
        boolean dirty = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
          String title = ArrayListFactory.stringResource(composerImpl, R.string.OfflineMapsDownload);
          boolean activityChanged = composerImpl.changedInstance(activity);
          Object onBack = composerImpl.rememberedValue();
          // The ClickListener is rebuilt only for a new activity instance or the EMPTY sentinel,
          // so recompositions reuse one back action.
          if (activityChanged || onBack == ComposerEmpty.EMPTY) {
            onBack = new ClickListener(activity, 1);
            composerImpl.updateRememberedValue(onBack);
          }
          ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) onBack, null, null, null,
              ComposableLambdas.rememberComposableLambda(-498129867, true, new ScreenLambda(activity, 21), composerImpl), composerImpl, 100663296, 238);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Composer composer = (Composer) $composer;
        int zero = OfflineMapsDownloadActivity.$stable;
        // Content receives flags derived from 1 by updateChangedFlags in place of the caller's
        // changed value, and runs on every invocation of this branch.
        activity.Content(composer, RecomposeFlags.updateChangedFlags(1));
        return unit;
      }
    }
  }

  /**
   * The marker byte only tells this overload apart from the two-argument constructor.
   */
  public OfflineMapsDownloadContent(OfflineMapsDownloadActivity activity, int type, byte marker) {
    this.type = type;
    this.activity = activity;
  }
}
