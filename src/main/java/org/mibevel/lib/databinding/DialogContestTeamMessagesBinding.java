/*
 * Declares the typed view fields and factory methods for the team messages dialog, built on the
 * data-binding library's ViewDataBinding rather than on hand-written lookups. The non-deprecated
 * inflate and bind overloads fetch the default DataBindingComponent and pass it to the deprecated
 * overloads. Those overloads hand R.layout.dialog_contest_team_messages to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete binding such as
 * DialogContestTeamMessagesBindingImpl calls the constructor with the four views.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mibevel.R;

public abstract class DialogContestTeamMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView teamMessagesDialogCloseButton;

  @NonNull
  public final TextView teamMessagesDialogErrorText;

  @NonNull
  public final RecyclerView teamMessagesDialogMessagesList;

  @NonNull
  public final AppCompatTextView teamMessagesDialogTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogContestTeamMessagesBindingImpl passes 0.
   */
  public DialogContestTeamMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView teamMessagesDialogCloseButton, TextView teamMessagesDialogErrorText,
      RecyclerView teamMessagesDialogMessagesList, AppCompatTextView teamMessagesDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamMessagesDialogCloseButton = teamMessagesDialogCloseButton;
    this.teamMessagesDialogErrorText = teamMessagesDialogErrorText;
    this.teamMessagesDialogMessagesList = teamMessagesDialogMessagesList;
    this.teamMessagesDialogTitle = teamMessagesDialogTitle;
  }

  @NonNull
  public static DialogContestTeamMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is loaded first.
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, mapper);
  }

  @Deprecated
  @NonNull
  public static DialogContestTeamMessagesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the dialog root is returned detached.
    return ViewDataBinding.<DialogContestTeamMessagesBinding>inflateInternal(inflater, R.layout.dialog_contest_team_messages, null, false, component);
  }

  @NonNull
  public static DialogContestTeamMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same preloading of DataBindingUtil as in the one-argument inflate, then delegates with the
    // default component.
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, mapper);
  }

  @Deprecated
  @NonNull
  public static DialogContestTeamMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id ties this call to one layout, and the explicit type argument types the result
    // of inflateInternal.
    return ViewDataBinding.<DialogContestTeamMessagesBinding>inflateInternal(inflater, R.layout.dialog_contest_team_messages, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContestTeamMessagesBinding bind(@NonNull View view) {
    // Same preloading, then binds an existing view with the default component instead of inflating a
    // new one.
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, mapper);
  }

  @Deprecated
  @Nullable
  public static DialogContestTeamMessagesBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the layout id; the cast assumes
    // the view was inflated from this layout, and the @Nullable return covers a null result.
    return (DialogContestTeamMessagesBinding) ViewDataBinding.bind(component, view, R.layout.dialog_contest_team_messages);
  }
}
