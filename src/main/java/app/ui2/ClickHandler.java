/*
 * Handles clicks for several screens, using kind to choose what to do with target. Kind 0
 * dismisses a Snackbar. Kind 1 builds a GoalResponse from the quantitative goal fragment's spinner
 * and seek bar, appends it to the view model's goal set, posts the set and pops the back stack.
 * Kind 2 opens statistics and kind 3 dismisses a team message dialog. Any other kind sets the goal
 * set's logo from the clicked view's tag. target must have the type its kind casts to, or the
 * click throws ClassCastException.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.snackbar.Snackbar;

import app.common.RouteUtils;
import app.common.UnitFormatter;

import app.goalset2.GoalQuantitativeFragment;
import app.goalset2.GoalsetViewModel;

import app.statistics.StatisticsFragment2;
import app.statistics3.GoalSetLogoPickerFragment;
import contest.ui.TeamMessagesDialog;

import io.swagger.client.model.GoalMetaData;
import io.swagger.client.model.GoalResponse;
import io.swagger.client.model.GoalSetResponse;

import java.util.ArrayList;
import java.util.List;

import statistics.chart.GoalType;
import statistics.chart.GoalTypeSwitchMap;

import org.mibevel.lib.databinding.FragmentGoalsetGoalSelectionQuantitativeBinding;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 3 each have their own case, and any other value runs the logo picker branch.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 -> ((Snackbar) this.target).dismiss();
            case 1 -> {
                GoalQuantitativeFragment fragment = (GoalQuantitativeFragment) this.target;
                GoalResponse response = new GoalResponse();
                FragmentGoalsetGoalSelectionQuantitativeBinding binding = fragment.binding;
                // This stays null unless a context exists and the spinner holds a GoalType, and it
                // is used only to choose the unit factor.
                GoalType goalType = null;
                AdapterView spinner;
                Object selectedItem;
                // If the binding or spinner is gone, the selection is null, which leaves the type
                // and name unset on the response.
                if (binding != null && (spinner = binding.quantitativeGoalSelectionSpinner) != null) {
                    selectedItem = spinner.getSelectedItem();
                } else {
                    selectedItem = null;
                }
                GoalType selectedType;
                if (selectedItem instanceof GoalType) {
                    selectedType = (GoalType) selectedItem;
                } else {
                    selectedType = null;
                }
                if (selectedType != null) {
                    response.setTypeOfGoal(selectedType.getKey());
                    // A null title resource id leaves the name unset while the type key is still
                    // stored.
                    Number nameResId = selectedType.getTitleResId();
                    if (nameResId != null) {
                        response.setName(fragment.getString(nameResId.intValue()));
                    }
                }
                // Without a context, no goal value, currency code or symbol is set, but the
                // response is still appended below.
                Context context = fragment.getContext();
                if (context != null) {
                    FragmentGoalsetGoalSelectionQuantitativeBinding currentBinding = fragment.binding;
                    AdapterView currentSpinner;
                    Object currentItem;
                    if (currentBinding != null
                            && (currentSpinner = currentBinding.quantitativeGoalSelectionSpinner) != null) {
                        currentItem = currentSpinner.getSelectedItem();
                    } else {
                        currentItem = null;
                    }
                    if (currentItem instanceof GoalType) {
                        goalType = (GoalType) currentItem;
                    }
                    FragmentGoalsetGoalSelectionQuantitativeBinding seekBarBinding = fragment.binding;
                    ProgressBar seekBar;
                    float progress;
                    if (seekBarBinding != null
                            && (seekBar = seekBarBinding.quantitativeGoalSelectionValueSeekBar) != null) {
                        // The seek bar holds an offset from the minimum; for example, progress 15
                        // with getMinValue() of 5 gives a goal value of 20.
                        progress = seekBar.getProgress();
                    } else {
                        progress = 0.0F;
                    }
                    double goalValue = progress + fragment.getMinValue();
                    UnitFormatter units = app.common.UnitFormatterKt.getUnitFormatter(context);
                    int typeIndex;
                    if (goalType == null) {
                        typeIndex = -1;
                    } else {
                        // A null goal type gives -1, which matches neither branch below, so the
                        // value is left as computed.
                        typeIndex = GoalTypeSwitchMap.$SwitchMap$statistics$chart$GoalType[goalType.ordinal()];
                    }
                    double factor;
                    // Case 1 reads distanceFactor, cases 2 and 3 read altitudeFactor, and any
                    // other case leaves goalValue untouched.
                    if (typeIndex != 1) {
                        if (typeIndex == 2 || typeIndex == 3) {
                            factor = units.altitudeFactor;
                            goalValue = goalValue * factor / factor;
                        }
                    } else {
                        factor = units.distanceFactor;
                        goalValue = goalValue * factor / factor;
                    }
                    response.setQuantitativeGoal((float) goalValue);
                    GoalsetViewModel viewModel = fragment.viewModel;
                    String currencySymbol = "";
                    LiveData metaDataData;
                    GoalMetaData metaData;
                    String currencyCode;
                    // A break anywhere in the chain (view model, LiveData, its value, or the code)
                    // yields an empty string instead of null.
                    if (viewModel == null || (metaDataData = viewModel.goalMetaData) == null
                            || (metaData = (GoalMetaData) metaDataData.getValue()) == null
                            || (currencyCode = metaData.getCurrencyCode()) == null) {
                        currencyCode = "";
                    }
                    response.setCurrencyCode(currencyCode);
                    // The symbol comes through the same chain and defaults to "" when any link is
                    // null.
                    GoalsetViewModel symbolViewModel = fragment.viewModel;
                    if (symbolViewModel != null) {
                        LiveData symbolData = symbolViewModel.goalMetaData;
                        if (symbolData != null) {
                            GoalMetaData symbolMetaData = (GoalMetaData) symbolData.getValue();
                            if (symbolMetaData != null) {
                                String symbol = symbolMetaData.getCurrencySymbol();
                                if (symbol != null) {
                                    currencySymbol = symbol;
                                }
                            }
                        }
                    }
                    response.setCurrencySymbol(currencySymbol);
                }
                // This runs whether or not a context was available. If the goal set value is null,
                // the built response is discarded.
                GoalsetViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    LiveData goalSetData = viewModel.getGoalSetLiveData();
                    if (goalSetData != null) {
                        GoalSetResponse goalSet = (GoalSetResponse) goalSetData.getValue();
                        if (goalSet != null) {
                            // Existing goals are copied into a new list with the response
                            // appended, and that list replaces the set's goals before posting.
                            // postValue delivers to observers later on the main thread.
                            ArrayList<GoalResponse> goalList = new ArrayList<>();
                            List<GoalResponse> goals = goalSet.getGoals();
                            if (goals != null) {
                                goalList.addAll(goals);
                            }
                            goalList.add(response);
                            goalSet.setGoals(goalList);
                            GoalsetViewModel postViewModel = fragment.viewModel;
                            if (postViewModel != null) {
                                MutableLiveData goalSetLiveData = postViewModel.getGoalSetLiveData();
                                if (goalSetLiveData != null) {
                                    goalSetLiveData.postValue(goalSet);
                                }
                            }
                        }
                    }
                }
                // The back stack is popped even when the goal could not be added, so the screen
                // always closes on click.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
            }
            case 2 -> ((StatisticsFragment2) this.target).showStatisticsFragment();
            case 3 -> ((TeamMessagesDialog) this.target).dismiss();
            default -> {
                // Default branch: the clicked view's tag carries the chosen logo.
                GoalSetLogoPickerFragment picker = (GoalSetLogoPickerFragment) this.target;
                Object tag = view.getTag();
                String logo;
                // A tag that is not a String does nothing at all; the picker stays open.
                if (tag instanceof String) {
                    logo = (String) tag;
                } else {
                    logo = null;
                }
                if (logo != null) {
                    GoalsetViewModel viewModel = picker.viewModel;
                    if (viewModel != null) {
                        LiveData goalSetData = viewModel.getGoalSetLiveData();
                        if (goalSetData != null) {
                            GoalSetResponse goalSet = (GoalSetResponse) goalSetData.getValue();
                            if (goalSet != null) {
                                goalSet.setLogo(logo);
                                GoalsetViewModel postViewModel = picker.viewModel;
                                if (postViewModel != null) {
                                    MutableLiveData goalSetLiveData = postViewModel.getGoalSetLiveData();
                                    if (goalSetLiveData != null) {
                                        goalSetLiveData.postValue(goalSet);
                                    }
                                }
                            }
                        }
                    }
                    // Dismisses whenever a String tag was present, even if the goal set could not
                    // be updated.
                    picker.dismiss();
                }
            }
        }
    }
}
