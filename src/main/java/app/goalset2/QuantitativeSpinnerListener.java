/*
 * Handles a goal-type choice on the quantitative goal screen. It resets the value text and seek
 * bar from the fragment's default, minimum and maximum. For FuelSaving with no goal metadata
 * loaded yet, it observes the metadata LiveData and asks the view model to load it. Once a
 * non-null value arrives, AttributeFilter replays onItemSelected with the same arguments, so the
 * text and seek bar are reset again.
 */
package app.goalset2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.routing.DelegatingObserver;

import io.swagger.client.model.GoalMetaData;

import org.mibevel.lib.databinding.FragmentGoalsetGoalSelectionQuantitativeBinding;

import statistics.chart.GoalType;

public final class QuantitativeSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * The fragment whose binding, value range and view model are read on each selection.
     */
    public final GoalQuantitativeFragment fragment;

    public QuantitativeSpinnerListener(GoalQuantitativeFragment goalQuantitativeFragment) {
        this.fragment = goalQuantitativeFragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        GoalQuantitativeFragment goalQuantitativeFragment = this.fragment;
        FragmentGoalsetGoalSelectionQuantitativeBinding fragmentGoalsetGoalSelectionQuantitativeBinding = goalQuantitativeFragment.binding;
        // Each view is touched only when the binding and that view exist, so a selection after the
        // view is gone does nothing to the UI.
        if (fragmentGoalsetGoalSelectionQuantitativeBinding != null) {
            TextView textView = fragmentGoalsetGoalSelectionQuantitativeBinding.quantitativeGoalSelectionValueTextView;
            if (textView != null) {
                textView.setText(goalQuantitativeFragment.formatValue(goalQuantitativeFragment.getDefaultValue()));
            }
        }
        FragmentGoalsetGoalSelectionQuantitativeBinding fragmentGoalsetGoalSelectionQuantitativeBinding2 = goalQuantitativeFragment.binding;
        if (fragmentGoalsetGoalSelectionQuantitativeBinding2 != null) {
            ProgressBar progressBar = fragmentGoalsetGoalSelectionQuantitativeBinding2.quantitativeGoalSelectionValueSeekBar;
            if (progressBar != null) {
                // The seek bar is offset by the minimum. With min 10, max 60 and default 30, the
                // max becomes 50 and the progress 20.
                progressBar.setMax(goalQuantitativeFragment.getMaxValue() - goalQuantitativeFragment.getMinValue());
                progressBar.setProgress(goalQuantitativeFragment.getDefaultValue() - goalQuantitativeFragment.getMinValue());
            }
        }
        if (goalQuantitativeFragment.getSelectedGoalType() == GoalType.FuelSaving) {
            GoalsetViewModel goalsetViewModel = goalQuantitativeFragment.viewModel;
            androidx.lifecycle.LiveData metaData = goalsetViewModel != null ? goalsetViewModel.goalMetaData : null;
            GoalMetaData goalMetaData = metaData != null ? (GoalMetaData) metaData.getValue() : null;
            // The observer is added only while no value is present. The replayed call after
            // arrival finds the metadata and does not register again.
            if (goalMetaData == null) {
                GoalsetViewModel goalsetViewModel2 = goalQuantitativeFragment.viewModel;
                if (goalsetViewModel2 != null) {
                    androidx.lifecycle.LiveData metaData2 = goalsetViewModel2.goalMetaData;
                    if (metaData2 != null) {
                        // Bound to the view's lifecycle, so LiveData drops the observer when the
                        // fragment's view is destroyed.
                        metaData2.observe(goalQuantitativeFragment.getViewLifecycleOwner(), new DelegatingObserver(new AttributeFilter(this, adapterView, view, i, j), 9));
                    }
                }
                GoalsetViewModel goalsetViewModel3 = goalQuantitativeFragment.viewModel;
                if (goalsetViewModel3 != null) {
                    // The load is requested after observing, so a value set by the load reaches
                    // the new observer.
                    goalsetViewModel3.loadGoalMetaData();
                }
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}

/** The app's own observer body of the metadata load, from its caller: once metadata arrives, the selection is applied again. */
final class AttributeFilter implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /**
     * Holds the original selection's arguments so the replay passes them unchanged.
     */
    private final QuantitativeSpinnerListener listener;
    private final AdapterView adapterView;
    private final View view;
    private final int position;
    private final long id;

    AttributeFilter(QuantitativeSpinnerListener listener, AdapterView adapterView, View view, int position, long id) {
        this.listener = listener;
        this.adapterView = adapterView;
        this.view = view;
        this.position = position;
        this.id = id;
    }

    @Override
    public kotlin.Unit invoke(Object metaData) {
        // A null value is ignored, so the replay only happens once real metadata is delivered.
        if (metaData != null) {
            listener.onItemSelected(adapterView, view, position, id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
