/*
 * Base class for the map-style radio group binding. It has four public view fields, a RadioGroup
 * and three MibevelMapTypeRadioButtons, which its constructor sets. The inflate and bind overloads
 * without a component delegate to the deprecated overloads with a null component. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the radio_group_map_style layout id
 * and cast the result to this type, so the object returned is whatever binding the data-binding
 * mapper creates for that layout.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapTypeRadioButton;

/**
 * Binding for the map-style selection radio group
 */
public abstract class RadioGroupMapStyleBinding extends ViewDataBinding {

  @NonNull
  public final MibevelMapTypeRadioButton alternativeMapStyleRadioButton;

  @NonNull
  public final MibevelMapTypeRadioButton defaultMapStyleRadioButton;

  @NonNull
  public final RadioGroup mapStyleRadioGroup;

  @NonNull
  public final MibevelMapTypeRadioButton threeDMapStyleRadioButton;

  /**
   * Views are taken in this parameter order (alternative, default, group, three-D), and a subclass
   * must pass them in this order. The three buttons share a type, so a mix-up compiles but binds
   * the wrong buttons.
   */
  public RadioGroupMapStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MibevelMapTypeRadioButton alternativeMapStyleRadioButton,
      MibevelMapTypeRadioButton defaultMapStyleRadioButton, RadioGroup mapStyleRadioGroup,
      MibevelMapTypeRadioButton threeDMapStyleRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternativeMapStyleRadioButton = alternativeMapStyleRadioButton;
    this.defaultMapStyleRadioButton = defaultMapStyleRadioButton;
    this.mapStyleRadioGroup = mapStyleRadioGroup;
    this.threeDMapStyleRadioButton = threeDMapStyleRadioButton;
  }

  @NonNull
  public static RadioGroupMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads DataBindingUtil's mapper, which loads that class
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes attachToRoot through with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RadioGroupMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout id maps to some other binding class.
    return (RadioGroupMapStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_group_map_style, root, attachToRoot, component);
  }

  @NonNull
  public static RadioGroupMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // reads DataBindingUtil's mapper, which loads that class
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the view is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RadioGroupMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the root gets no layout params from a parent.
    return (RadioGroupMapStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_group_map_style, null, false, component);
  }

  public static RadioGroupMapStyleBinding bind(@NonNull View view) {
    // reads DataBindingUtil's mapper, which loads that class
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static RadioGroupMapStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind, whose parameter order (component, view, layout id)
    // differs from this overload's.
    return (RadioGroupMapStyleBinding)bind(component, view, R.layout.radio_group_map_style);
  }
}
