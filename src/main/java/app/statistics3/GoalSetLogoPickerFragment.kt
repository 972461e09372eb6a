package app.statistics3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.goalset2.GoalsetViewModel
import org.mibevel.R
import org.mibevel.lib.databinding.FragmentGoalsetLogoPickerBinding
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity

/**
 * Lets the user pick a goal logo by tapping one of the images in the picker layout. A dialog: the goal set
 * screen shows it with show(fragmentManager, null).
 */
class GoalSetLogoPickerFragment : DialogFragment() {

    @JvmField var viewModel: GoalsetViewModel? = null
    private var binding: FragmentGoalsetLogoPickerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Keeps this fragment instance across configuration changes.
        retainInstance = true

        val activity = this.activity

        // The view model is only shared when the host is CyvoNexActivity. In any other host it
        // stays null, so the binding gets no model and taps change nothing.
        if (activity is CyvoNexActivity) {
            viewModel = ViewModelProvider(activity, GoalsetViewModel.VIEW_MODEL_FACTORY).get(
                GoalsetViewModel::class
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_goalset_logo_picker,
            container,
            false
        )

        // Bind to current view
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind click event to each logo
        binding?.editGoalSetLogoPickerLayout?.let {
            for (i in 0 until it.childCount) {
                val currentChild = it.getChildAt(i) ?: throw IndexOutOfBoundsException()

                // Only ImageView children get a listener; the tag string of the tapped image
                // becomes the selected goal's icon.
                if (currentChild is ImageView) {
                    currentChild.setOnClickListener { clickedView ->
                        viewModel?.goalSetLiveData?.value?.logo = clickedView.tag.toString()
                    }
                }
            }
        }
    }
}
