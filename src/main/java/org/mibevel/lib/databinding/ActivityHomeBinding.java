// Generated-form: data binding base class for layout activity_home.
package org.mibevel.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of the activity_home views; the constructor only stores the references a
 * subclass passes, so the subclass decides how each view is found.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Binding of an included advertising layout, not a plain view; ActivityHomeBindingImpl passes
   * null here when the view in its slot is absent, so callers can meet null.
   */
  @NonNull
  public final AdvertisingLayoutBinding homeAd;

  @NonNull
  public final FrameLayout homeButtons;

  @NonNull
  public final ImageButton interfererButton;

  @NonNull
  public final LinearLayout userActivationBanner;

  @NonNull
  public final TextView userActivationBannerText;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvertisingLayoutBinding homeAd, FrameLayout homeButtons, ImageButton interfererButton,
      LinearLayout userActivationBanner, TextView userActivationBannerText) {
    // _localFieldCount is the number of observable fields the superclass tracks;
    // ActivityHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAd = homeAd;
    this.homeButtons = homeButtons;
    this.interfererButton = interfererButton;
    this.userActivationBanner = userActivationBanner;
    this.userActivationBannerText = userActivationBannerText;
  }
}
