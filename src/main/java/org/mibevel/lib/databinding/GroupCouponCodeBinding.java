/*
 * Declares the typed views of the coupon-code layout (four EditText inputs, a LinearLayout
 * container and a submit Button) and the static methods that inflate or bind that layout. Each
 * inflate and bind overload without a component takes DataBindingUtil's default component and
 * calls the deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.group_coupon_code and casts the result to this type. A subclass such as
 * GroupCouponCodeBindingImpl fills the fields through the constructor.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class GroupCouponCodeBinding extends ViewDataBinding {

    @NonNull
    public final EditText groupCouponCode1;
    @NonNull
    public final EditText groupCouponCode2;
    @NonNull
    public final EditText groupCouponCode3;
    @NonNull
    public final EditText groupCouponCode4;
    @NonNull
    public final LinearLayout groupCouponCodeLayout;
    @NonNull
    public final Button groupCouponSubmitButton;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding as the number of observed fields, and
     * GroupCouponCodeBindingImpl passes 0; the views are stored in argument order with no checks.
     */
    public GroupCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText groupCouponCode1
        , EditText groupCouponCode2
        , EditText groupCouponCode3
        , EditText groupCouponCode4
        , LinearLayout groupCouponCodeLayout
        , Button groupCouponSubmitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.groupCouponCode1 = groupCouponCode1;
        this.groupCouponCode2 = groupCouponCode2;
        this.groupCouponCode3 = groupCouponCode3;
        this.groupCouponCode4 = groupCouponCode4;
        this.groupCouponCodeLayout = groupCouponCodeLayout;
        this.groupCouponSubmitButton = groupCouponSubmitButton;
    }


    @NonNull
    public static GroupCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast works only when the binding produced for R.layout.group_coupon_code is a
        // GroupCouponCodeBinding.
        return (GroupCouponCodeBinding)inflateInternal(inflater, R.layout.group_coupon_code, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static GroupCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same as the overload above, but with the caller's parent and attach choice.
        return (GroupCouponCodeBinding)inflateInternal(inflater, R.layout.group_coupon_code, root, attachToRoot, bindingComponent);
    }

    public static GroupCouponCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupCouponCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that was already inflated from R.layout.group_coupon_code instead of
        // inflating a new one.
        return (GroupCouponCodeBinding)bind(bindingComponent, view, R.layout.group_coupon_code);
    }



}
