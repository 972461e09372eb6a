/*
 * Declares typed references to the nine id-bearing views of the sheet_view_user_report layout and
 * a slot for an AddressSearchViewModel. The subclass must implement setViewModel, and the
 * protected mViewModel field is what getViewModel returns. Inflate overloads funnel into
 * inflateInternal and bind overloads into the base bind, each with this layout id and a null
 * component by default. getBottomSheetView hands out the layout's root view.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.mibevel.R;

import app.userreport.AddressSearchViewModel;

/**
 * ViewIds: addressSubtitle, addressTitle, backgroundLayout, descriptionTextView, grabberSpacing, grabberView, locationView, reportEditText, reportTextInputLayout
 *
 */
public abstract class SheetViewUserReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressSubtitle;

    @NonNull
    public final TextView addressTitle;

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final AppCompatTextView descriptionTextView;

    @NonNull
    public final View grabberSpacing;

    @NonNull
    public final FrameLayout grabberView;

    @NonNull
    public final LinearLayout locationView;

    @NonNull
    public final TextInputEditText reportEditText;

    @NonNull
    public final TextInputLayout reportTextInputLayout;

    /**
     * Protected so the implementing subclass can store the model in setViewModel. It stays null
     * until that is called.
     */
    protected AddressSearchViewModel mViewModel;

    public SheetViewUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView addressSubtitle, TextView addressTitle, LinearLayout backgroundLayout,
                                         AppCompatTextView descriptionTextView, View grabberSpacing,
                                         FrameLayout grabberView, LinearLayout locationView,
                                         TextInputEditText reportEditText, TextInputLayout reportTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressSubtitle = addressSubtitle;
        this.addressTitle = addressTitle;
        this.backgroundLayout = backgroundLayout;
        this.descriptionTextView = descriptionTextView;
        this.grabberSpacing = grabberSpacing;
        this.grabberView = grabberView;
        this.locationView = locationView;
        this.reportEditText = reportEditText;
        this.reportTextInputLayout = reportTextInputLayout;
    }

    /**
     * The subclass decides how the model reaches the views; only the getter below is shared.
     */
    public abstract void setViewModel(@Nullable AddressSearchViewModel viewModel);

    /**
     * The whole inflated root is the view given out as the bottom sheet.
     */
    public View getBottomSheetView() {
        return getRoot();
    }

    @Nullable
    public AddressSearchViewModel getViewModel() {
        // Returns whatever the subclass stored last, or null before any model is set.
        return mViewModel;
    }

    @NonNull
    public static SheetViewUserReportBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SheetViewUserReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument Object overload, so no parent is given and nothing is
        // attached.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SheetViewUserReportBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is asked for sheet_view_user_report, so the result can be cast to this
        // type. With attachToRoot true the view is added to root.
        return ((SheetViewUserReportBinding)inflateInternal(inflater, R.layout.sheet_view_user_report,
            root, attachToRoot, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SheetViewUserReportBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Same as above, but always without a parent and without attaching.
        return ((SheetViewUserReportBinding)inflateInternal(inflater, R.layout.sheet_view_user_report,
            null, false, component));
    }

    public static SheetViewUserReportBinding bind(@NonNull View view) {
        // Resolves to bind(View, Object) with a null component.
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SheetViewUserReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout through the base class's three-argument
        // bind and casts the result.
        return (SheetViewUserReportBinding)bind(component, view, R.layout.sheet_view_user_report);
    }
}
