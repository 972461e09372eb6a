/*
 * Declares the views of the web login layout, plus static factories that inflate or bind that
 * layout. The views are a web view, a progress bar, and a relative layout held in the field named
 * progressBar. There are no bindable variables, so the binding only gives typed access to these
 * views. All inflate overloads end in inflateInternal with the web login layout.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class WebLoginViewBinding extends ViewDataBinding {
  /**
   * Holds a RelativeLayout; the ProgressBar widget is in progressBar1.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView webview;

  public WebLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout progressBar, ProgressBar progressBar1, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.webview = webview;
  }

  @NonNull
  public static WebLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and not attached, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebLoginViewBinding>inflateInternal(inflater, R.layout.web_login_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WebLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebLoginViewBinding>inflateInternal(inflater, R.layout.web_login_view, root, attachToRoot, component);
  }

  public static WebLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the web login layout.
    return (WebLoginViewBinding)bind(component, view, R.layout.web_login_view);
  }
}
