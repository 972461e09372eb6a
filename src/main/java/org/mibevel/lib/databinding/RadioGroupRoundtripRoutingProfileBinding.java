/*
 * Declares the views and the view-model slot of the roundtrip routing profile layout, and the ways
 * to get a binding for it. Callers either inflate a new view tree or bind an existing one. Both
 * paths go through ViewDataBinding with R.layout.radio_group_roundtrip_routing_profile, which
 * returns the concrete subclass, and the cast assumes that layout maps to this type. The subclass
 * supplies setViewModel, which must store the model in mViewModel for getViewModel to return it.
 */
package org.mibevel.lib.databinding;

import app.routing.WayPlanningViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class RadioGroupRoundtripRoutingProfileBinding extends ViewDataBinding {
    /**
     * Public and final so callers reach the five profile buttons and their group directly; each is
     * set once, by the constructor.
     */
    public final RadioButton dailyRoundtripRoutingRadioButton;
    public final RadioButton mtbRoundtripRoutingRadioButton;
    public final RadioButton racerRoundtripRoutingRadioButton;
    public final RadioGroup roundtripRoutingProfileRadioGroup;
    public final RadioButton spedelecRoundtripRoutingRadioButton;
    public final RadioButton tourismRoundtripRoutingRadioButton;
    /**
     * Null until setViewModel runs; the subclass reads it each time it recomputes the button
     * visibility.
     */
    protected WayPlanningViewModel mViewModel;

    public RadioGroupRoundtripRoutingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton dailyRoundtripRoutingRadioButton, RadioButton mtbRoundtripRoutingRadioButton, RadioButton racerRoundtripRoutingRadioButton, RadioGroup roundtripRoutingProfileRadioGroup, RadioButton spedelecRoundtripRoutingRadioButton, RadioButton tourismRoundtripRoutingRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyRoundtripRoutingRadioButton = dailyRoundtripRoutingRadioButton;
        this.mtbRoundtripRoutingRadioButton = mtbRoundtripRoutingRadioButton;
        this.racerRoundtripRoutingRadioButton = racerRoundtripRoutingRadioButton;
        this.roundtripRoutingProfileRadioGroup = roundtripRoutingProfileRadioGroup;
        this.spedelecRoundtripRoutingRadioButton = spedelecRoundtripRoutingRadioButton;
        this.tourismRoundtripRoutingRadioButton = tourismRoundtripRoutingRadioButton;
    }

    /**
     * Uses the default binding component and passes no parent, so the new tree is returned without
     * being attached anywhere.
     */
    public static RadioGroupRoundtripRoutingProfileBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, mapper);
    }

    /**
     * Same as the one-argument form, but lets the caller choose the parent and whether to attach
     * the tree to it.
     */
    public static RadioGroupRoundtripRoutingProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, mapper);
    }

    @Deprecated
    public static RadioGroupRoundtripRoutingProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (RadioGroupRoundtripRoutingProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_group_roundtrip_routing_profile, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static RadioGroupRoundtripRoutingProfileBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (RadioGroupRoundtripRoutingProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_group_roundtrip_routing_profile, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static RadioGroupRoundtripRoutingProfileBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    @Deprecated
    public static RadioGroupRoundtripRoutingProfileBinding bind(View view, Object _bindingComponent) {
        return (RadioGroupRoundtripRoutingProfileBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.radio_group_roundtrip_routing_profile);
    }

    public WayPlanningViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(WayPlanningViewModel viewModel);
}
