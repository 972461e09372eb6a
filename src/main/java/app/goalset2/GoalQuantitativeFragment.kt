/*
 * Shows a spinner of goal types and a seek bar for the goal's target value, with a text view
 * showing the formatted value. The view model comes from the hosting activity's store, so other
 * fragments of that activity share it. When it is missing, every value falls back to the fixed
 * per-type numbers. The seek bar works in offsets from the minimum, so getMinValue, getMaxValue
 * and getDefaultValue must agree for the selected type, and formatValue turns a raw value into
 * display text.
 */
package app.goalset2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.RouteUtils
import statistics.chart.GoalSetHelper
import statistics.chart.GoalType
import org.mibevel.lib.databinding.FragmentGoalsetGoalSelectionQuantitativeBinding
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity
import app.routing.SeekBarChangeListener
import app.ui2.ClickHandler
import java.math.RoundingMode

/**
 * Fragment for selecting a quantitative goal and its value.
 */
class GoalQuantitativeFragment : Fragment() {

    /**
     * Stays null unless the host activity is a CyvoNexActivity, so every use is null-safe.
     */
    @JvmField var viewModel: GoalsetViewModel? = null

    @JvmField var binding: FragmentGoalsetGoalSelectionQuantitativeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this instance across configuration changes instead of recreating it.
        retainInstance = true
        val parent = activity
        if (parent != null) {
            if (parent is CyvoNexActivity) {
                viewModel = ViewModelProvider(parent.viewModelStore, GoalsetViewModel.VIEW_MODEL_FACTORY, parent.defaultViewModelCreationExtras)[GoalsetViewModel::class]
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGoalsetGoalSelectionQuantitativeBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@GoalQuantitativeFragment
            viewModel = this@GoalQuantitativeFragment.viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            // With no view model the spinner gets an empty list.
            val items = viewModel?.getGoalTypes() ?: arrayListOf()
            binding?.quantitativeGoalSelectionSpinner?.adapter = SpinnerItemAdapter(it, items)
        }
        binding?.quantitativeGoalSelectionSpinner?.onItemSelectedListener = QuantitativeSpinnerListener(this)
        binding?.quantitativeGoalSelectionAddButton?.setOnClickListener(ClickHandler(this, 1))

        binding?.quantitativeGoalSelectionValueTextView?.text = formatValue(getDefaultValue())

        // Progress is an offset from the minimum: for Distance the bar spans 100000 - 100 = 99900
        // and starts at 1000 - 100 = 900.
        binding?.quantitativeGoalSelectionValueSeekBar?.max = getMaxValue() - getMinValue()
        binding?.quantitativeGoalSelectionValueSeekBar?.progress = getDefaultValue() - getMinValue()
        binding?.quantitativeGoalSelectionValueSeekBar?.setOnSeekBarChangeListener(SeekBarChangeListener(this, 1))
    }

    /**
     * Returns null only when neither the fragment context nor the activity is available; the
     * fallback formats the number floored with no decimals and no unit.
     */
    fun formatValue(value: Int): String? {
        val goalType = binding?.quantitativeGoalSelectionSpinner?.selectedItem as? GoalType
        return context?.let {
            // Only fuel saving goals show a currency symbol
            val currency = if (getSelectedGoalType() == GoalType.FuelSaving) viewModel?.goalMetaData?.value?.currencySymbol ?: "" else ""
            GoalSetHelper.formatValue(it, goalType, value.toFloat(), currency, true, false)
        } ?: activity?.applicationContext?.let {
            // fallback in case no context exists
            RouteUtils.getDatabase(it).formatNumber(value.toDouble(), 0, RoundingMode.FLOOR)
        }
    }

    /**
     * Distance is used whenever the spinner has no GoalType selected, so defaults and limits are
     * defined even before items exist.
     */
    fun getSelectedGoalType() = binding?.quantitativeGoalSelectionSpinner?.selectedItem as? GoalType ?: GoalType.Distance

    fun getDefaultValue(): Int {
        val value = when (getSelectedGoalType()) {
            GoalType.Distance, GoalType.ElevationUp, GoalType.ElevationDown, GoalType.Calories -> 1000
            GoalType.Time -> 10 * 60
            else -> 100
        }
        // FuelSaving takes its default from the goal metadata, falling back to the else branch
        // value of 100 when the metadata is absent.
        return if (getSelectedGoalType() == GoalType.FuelSaving) viewModel?.goalMetaData?.value?.quantitativeDefault?.toInt() ?: value else value
    }

    fun getMaxValue(): Int {
        val value = when (getSelectedGoalType()) {
            GoalType.Distance, GoalType.ElevationUp, GoalType.ElevationDown, GoalType.Calories -> 100_000
            // For Time the seek bar spans 60000 - 60 = 59940 and starts at 600 - 60 = 540.
            GoalType.Time -> 60_000
            else -> 10000
        }
        return if (getSelectedGoalType() == GoalType.FuelSaving) viewModel?.goalMetaData?.value?.quantitativeMax?.toInt() ?: value else value
    }

    fun getMinValue(): Int {
        val value = when (getSelectedGoalType()) {
            GoalType.Distance, GoalType.ElevationUp, GoalType.ElevationDown, GoalType.Calories -> 100
            GoalType.Time -> 60
            else -> 10
        }
        return if (getSelectedGoalType() == GoalType.FuelSaving) viewModel?.goalMetaData?.value?.quantitativeMin?.toInt() ?: value else value
    }
}
