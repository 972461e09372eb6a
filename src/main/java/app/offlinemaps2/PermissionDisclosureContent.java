/*
 * Renders a single text composable whose content comes from the held state. Type 0 expects the
 * state to hold a String and shows it as is. Any other type expects a Boolean and shows the
 * GlobalOk label for true and GlobalNext for false. A state holding the other kind makes the cast
 * in invoke throw ClassCastException.
 */
package app.offlinemaps2;

import api.ArrayListFactory;

import composables.TextComposable;

import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import org.mibevel.R;
import org.mibevel.lib.ui.PermissionDisclosureActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity;

import kotlin.jvm.functions.Function3;

/**
 * Renders a text taken from a state.
 */
public final class PermissionDisclosureContent implements Function3 {
  public final int type;
  public final State permissionState;

  public PermissionDisclosureContent(MutableState permissionState2, int type) {
    this.type = type;
    this.permissionState = permissionState2;
  }

  @Override
  public final Object invoke(Object scope, Object $composer, Object changed) {
    Unit unit = Unit.INSTANCE;
    switch (type) {
      case 0: {
        Composer composer = (Composer) $composer;
        int changedFlags = (Integer) changed;
        // Only bits 0 and 4 (mask 0x11) are read, and dirty is false only when they equal 16. For
        // example, changed = 16 or 18 lets the composer skip, while 0 or 17 makes dirty true.
        boolean dirty = (changedFlags & 0x11) != 16;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
          // The state is read during composition, so a new value leads to recomposition of this
          // text.
          String title = (String) this.permissionState.getValue();
          TextComposable.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Composer composer = (Composer) $composer;
        int changedFlags = (Integer) changed;
        boolean dirty = (changedFlags & 0x11) != 16;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
          // A null value in the state throws on unboxing.
          TextComposable.text(ArrayListFactory.stringResource(composerImpl,
              ((Boolean) this.permissionState.getValue()).booleanValue() ? R.string.GlobalOk : R.string.GlobalNext),
              null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
