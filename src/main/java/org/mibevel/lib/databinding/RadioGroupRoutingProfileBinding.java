/*
 * Declares the seven views and the view-model slot of the routing profile layout, and the factory
 * methods that inflate or bind R.layout.radio_group_routing_profile through ViewDataBinding.
 * Besides the five profile buttons also found in the roundtrip group, it holds
 * shortestRoutingRadioButton. The class is abstract: whichever subclass ViewDataBinding returns
 * for this layout implements setViewModel, and the result is cast to this type.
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

public abstract class RadioGroupRoutingProfileBinding extends ViewDataBinding {
    /**
     * Public final view references, set once by the constructor from the arguments it receives.
     */
    public final RadioButton dailyRoutingRadioButton;
    public final RadioButton mtbRoutingRadioButton;
    public final RadioButton racerRoutingRadioButton;
    public final RadioGroup routingProfileRadioGroup;
    public final RadioButton shortestRoutingRadioButton;
    public final RadioButton spedelecRoutingRadioButton;
    public final RadioButton tourismRoutingRadioButton;
    /**
     * Null until a view model is set; getViewModel returns this field as is.
     */
    protected WayPlanningViewModel mViewModel;

    public RadioGroupRoutingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton dailyRoutingRadioButton, RadioButton mtbRoutingRadioButton, RadioButton racerRoutingRadioButton, RadioGroup routingProfileRadioGroup, RadioButton shortestRoutingRadioButton, RadioButton spedelecRoutingRadioButton, RadioButton tourismRoutingRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyRoutingRadioButton = dailyRoutingRadioButton;
        this.mtbRoutingRadioButton = mtbRoutingRadioButton;
        this.racerRoutingRadioButton = racerRoutingRadioButton;
        this.routingProfileRadioGroup = routingProfileRadioGroup;
        this.shortestRoutingRadioButton = shortestRoutingRadioButton;
        this.spedelecRoutingRadioButton = spedelecRoutingRadioButton;
        this.tourismRoutingRadioButton = tourismRoutingRadioButton;
    }

    /**
     * Uses the default component with no parent, so the new tree comes back unattached.
     */
    public static RadioGroupRoutingProfileBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, mapper);
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters
     * and the tree is returned unattached.
     */
    public static RadioGroupRoutingProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, mapper);
    }

    @Deprecated
    public static RadioGroupRoutingProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (RadioGroupRoutingProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_group_routing_profile, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static RadioGroupRoutingProfileBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (RadioGroupRoutingProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_group_routing_profile, null, false, _bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static RadioGroupRoutingProfileBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    @Deprecated
    public static RadioGroupRoutingProfileBinding bind(View view, Object _bindingComponent) {
        // The cast fails if the view's layout is bound to another class.
        return (RadioGroupRoutingProfileBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.radio_group_routing_profile);
    }

    public WayPlanningViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the model in mViewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(WayPlanningViewModel viewModel);
}
