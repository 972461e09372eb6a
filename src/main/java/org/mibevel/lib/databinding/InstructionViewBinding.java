/*
 * Declares the typed views of the instruction_view layout: groups named next instruction,
 * next-next instruction and route left, each with a container, an image and a distance text, plus
 * a wayname text, a status text and one more container. Each inflate and bind overload without a
 * component takes DataBindingUtil's default component and calls the deprecated overload. That
 * overload calls inflateInternal or bind with R.layout.instruction_view and casts the result to
 * this type. A subclass such as InstructionViewBindingImpl fills the fields through the
 * constructor.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public abstract class InstructionViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout instructionLayout0;
    @NonNull
    public final TextView nextInstructionDistanceTextView;
    @NonNull
    public final ImageView nextInstructionImageView;
    @NonNull
    public final LinearLayout nextInstructionLayout;
    @NonNull
    public final TextView nextInstructionWaynameTextView;
    @NonNull
    public final TextView nextNextInstructionDistanceTextView;
    @NonNull
    public final ImageView nextNextInstructionImageView;
    @NonNull
    public final LinearLayout nextNextInstructionLayout;
    @NonNull
    public final TextView routeLeftDistanceTextView;
    @NonNull
    public final ImageView routeLeftImageView;
    @NonNull
    public final LinearLayout routeLeftLayout;
    @NonNull
    public final TextView routeStatusTextView;

    /**
     * Each view is stored exactly as passed, so the argument order must match the fields. For
     * example, InstructionViewBindingImpl passes slot 8 as nextInstructionDistanceTextView and
     * slot 7 as nextInstructionImageView.
     */
    public InstructionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout instructionLayout0
        , TextView nextInstructionDistanceTextView
        , ImageView nextInstructionImageView
        , LinearLayout nextInstructionLayout
        , TextView nextInstructionWaynameTextView
        , TextView nextNextInstructionDistanceTextView
        , ImageView nextNextInstructionImageView
        , LinearLayout nextNextInstructionLayout
        , TextView routeLeftDistanceTextView
        , ImageView routeLeftImageView
        , LinearLayout routeLeftLayout
        , TextView routeStatusTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.instructionLayout0 = instructionLayout0;
        this.nextInstructionDistanceTextView = nextInstructionDistanceTextView;
        this.nextInstructionImageView = nextInstructionImageView;
        this.nextInstructionLayout = nextInstructionLayout;
        this.nextInstructionWaynameTextView = nextInstructionWaynameTextView;
        this.nextNextInstructionDistanceTextView = nextNextInstructionDistanceTextView;
        this.nextNextInstructionImageView = nextNextInstructionImageView;
        this.nextNextInstructionLayout = nextNextInstructionLayout;
        this.routeLeftDistanceTextView = routeLeftDistanceTextView;
        this.routeLeftImageView = routeLeftImageView;
        this.routeLeftLayout = routeLeftLayout;
        this.routeStatusTextView = routeStatusTextView;
    }


    @NonNull
    public static InstructionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root has no parent until the
        // caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstructionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstructionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast works only when the binding produced for R.layout.instruction_view is an
        // InstructionViewBinding.
        return (InstructionViewBinding)inflateInternal(inflater, R.layout.instruction_view, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static InstructionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same as the overload above, but with the caller's parent and attach choice.
        return (InstructionViewBinding)inflateInternal(inflater, R.layout.instruction_view, root, attachToRoot, bindingComponent);
    }

    public static InstructionViewBinding bind(@NonNull View view) {
        // Reuses a tree already inflated from R.layout.instruction_view instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstructionViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast works only when the binding found for that layout is an InstructionViewBinding.
        return (InstructionViewBinding)bind(bindingComponent, view, R.layout.instruction_view);
    }



}
