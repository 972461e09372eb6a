// Generated-form: data binding base class for layout fragment_contest_teams.
package org.mibevel.lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass can be created; it passes the three views to the constructor, which
 * keeps them in final public fields that callers read directly.
 */
public abstract class FragmentContestTeamsBinding extends ViewDataBinding {
  @NonNull
  public final Button contestTeamsButton;

  @NonNull
  public final LinearLayout contestTeamsButtonLayout;

  @NonNull
  public final ComposeView contestTeamsComposeView;

  /**
   * The binding component, root view and local field count go to ViewDataBinding first, since Java
   * requires the super call before any field is assigned.
   */
  protected FragmentContestTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contestTeamsButton, LinearLayout contestTeamsButtonLayout,
      ComposeView contestTeamsComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestTeamsButton = contestTeamsButton;
    this.contestTeamsButtonLayout = contestTeamsButtonLayout;
    this.contestTeamsComposeView = contestTeamsComposeView;
  }
}
