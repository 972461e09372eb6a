/*
 * Lets the user pick a goal's location and title, keeping both in view models shared through the
 * host activity's store. onCreate fetches the view models only when the host is a CyvoNexActivity
 * and resets the place name and goal, so every later step runs null-safe. onCreateView binds the
 * layout to the selection view model and redraws it whenever the goal LiveData changes.
 * onViewCreated wires the title field and two click targets. onActivityResult applies a waypoint
 * returned by request code 1000.
 */
package app.goalset2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.route.Waypoint
import io.swagger.client.model.GoalResponse
import org.mibevel.R
import org.mibevel.lib.databinding.FragmentGoalsetGoalSelectionLocationBinding
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity

class GoalSelectionLocationFragment : Fragment() {

    /**
     * Stays null until onCreateView inflates the layout, which is why every access goes through
     * safe calls.
     */
    private var binding: FragmentGoalsetGoalSelectionLocationBinding? = null
    /**
     * Public fields, so the text watcher can reach the view model through the fragment; both stay
     * null if the host is not a CyvoNexActivity.
     */
    @JvmField var viewModel: GoalSelectionViewModel? = null
    @JvmField var goalSetViewModel : GoalSetViewModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as a cancelled pick, is ignored whatever its request code.
        if (resultCode != Activity.RESULT_OK) return
        // Only an OK result with code 1000 and a "waypoint" extra is applied. Reverse geocoding
        // defaults to off, unless the place has no address yet.
        if (requestCode == 1000 && data != null) {
            // A result without a waypoint extra leaves the view model untouched.
            val wp = data.getParcelableExtra<Waypoint>("waypoint")
                ?: return
            val reverse = data.getBooleanExtra("reverseGeocodeWaypoint", false)
            viewModel?.applyPlace(wp, reverse || wp.addressString.isBlank())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance is not recreated on configuration changes, so the resets below are
        // not repeated then.
        setRetainInstance(true)

        // With no activity attached, no view model is set up.
        val activity: FragmentActivity = this.activity ?: return

        if (activity is CyvoNexActivity) {
            // Taken from the activity's store, so other fragments of the same activity asking for
            // this class receive this same instance.
            viewModel = ViewModelProvider(
                activity.viewModelStore,
                GoalSelectionViewModel.VIEW_MODEL_FACTORY,
                activity.defaultViewModelCreationExtras
            )[GoalSelectionViewModel::class]
            // Each new fragment starts from an empty place name and a fresh empty goal, dropping
            // any earlier selection.
            viewModel!!.lastPlaceName = ""

            viewModel!!.getGoalSetLiveData().value = GoalResponse()
            goalSetViewModel = ViewModelProvider(
                activity.viewModelStore,
                GoalSetViewModel.VIEW_MODEL_FACTORY,
                activity.defaultViewModelCreationExtras
            )[GoalSetViewModel::class]

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_goalset_goal_selection_location, container, false
        )

        // The lifecycle owner lets the binding's expressions observe LiveData while the view
        // exists.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        // A changed goal rebinds the page (the binding observes no field).
        viewModel?.getGoalSetLiveData()?.observe(viewLifecycleOwner, Observer<GoalResponse> { binding?.invalidateAll() })


        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every edit of the title field feeds the view model's place name through the watcher.
        binding?.selectGoalTitleTextView?.addTextChangedListener(SearchTextWatcher(this,1))
        // The location layout and the add-goal button use one listener class, told apart by the
        // number passed.
        binding?.selectGoalLocationLayout?.setOnClickListener(GoalClickListener(this,0))
        var addGoalButton: View? = binding?.selectGoalAddGoalButton
        addGoalButton?.setOnClickListener(GoalClickListener(this, 1))
    }
}

/** The app's own watcher of the goal's title field, from its caller: the typed text becomes the view model's place name. */
class SearchTextWatcher(private val fragment: GoalSelectionLocationFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is stored as an empty string.
        fragment.viewModel?.lastPlaceName = s?.toString().orEmpty()
    }
}
