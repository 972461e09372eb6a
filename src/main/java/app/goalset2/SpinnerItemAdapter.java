/*
 * Lists GoalType values in a spinner with one layout, spinner_item, for both the closed view and
 * the drop-down rows. getView and getDropDownView both call createView. It reuses the data binding
 * attached to a recycled row or inflates a new one, then sets the row text from the type's title
 * resource.
 */
package app.goalset2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBinderMapperImpl;

import java.util.ArrayList;

import org.mibevel.R;
import org.mibevel.lib.databinding.SpinnerItemBinding;

import statistics.chart.GoalType;

public final class SpinnerItemAdapter extends ArrayAdapter {
    /**
     * The same list is given to ArrayAdapter and indexed by createView, so every position must
     * hold a GoalType.
     */
    public final ArrayList items;

    public SpinnerItemAdapter(Context context, ArrayList items) {
        super(context, R.layout.spinner_item, items);
        this.items = items;
    }

    public final View createView(int i, View view, ViewGroup viewGroup) {
        SpinnerItemBinding spinnerItemBindingBinding;
        // A recycled row is reused only when it already has a binding. Otherwise a fresh binding
        // is inflated and the recycled view is dropped.
        if (view != null) {
            androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
            spinnerItemBindingBinding = (SpinnerItemBinding) androidx.databinding.DataBindingUtil.getBinding(view);
            if (spinnerItemBindingBinding == null) {
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
                spinnerItemBindingBinding = SpinnerItemBinding.inflate(layoutInflaterFrom, viewGroup, false);
                spinnerItemBindingBinding.getClass();
            }
        } else {
            LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(getContext());
            spinnerItemBindingBinding = SpinnerItemBinding.inflate(layoutInflaterFrom2, viewGroup, false);
            spinnerItemBindingBinding.getClass();
        }
        Number titleRes = ((GoalType) this.items.get(i)).getTitleResId();
        // With a null title resource the text is left as is, so a reused row keeps the previous
        // type's title.
        if (titleRes != null) {
            spinnerItemBindingBinding.spinnerItemTextView.setText(getContext().getString(titleRes.intValue()));
        }
        View view2 = spinnerItemBindingBinding.getRoot();
        view2.getClass();
        return view2;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // Called so that a null parent fails here with a NullPointerException before any
        // inflation.
        viewGroup.getClass();
        return createView(i, view, viewGroup);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        viewGroup.getClass();
        return createView(i, view, viewGroup);
    }
}
