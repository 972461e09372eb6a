package app.goalset2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import io.swagger.client.model.GoalSetResponse
import org.mibevel.R
import org.mibevel.lib.databinding.GoalsetEditViewBinding

/** Edits a copy of [originalGoalSet] in the given mode (an [EditMode] ordinal); the original stays as it was for the unsaved-changes check. */
class GoalSetEditFragment(val originalGoalSet: GoalSetResponse, mode: Int) : Fragment() {
    val editMode: EditMode = EditMode.values()[mode]
    @JvmField var viewModel: GoalsetViewModel? = null
    lateinit var dataBinding: GoalsetEditViewBinding
    var selectedTimeField: TimeField2? = null
    /** The detail screen's map actions, handed over when the detail screen opens this editor. */
    var listener: Refreshable? = null
    /** The browser this editor was opened from, when it was. */
    var browserFragment: GoalSetBrowserFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = GoalsetEditViewBinding.inflate(inflater, container, false)
        val model = ViewModelProvider(this)[GoalsetViewModel::class.java]
        if (model.goalSetLiveData.value == null) {
            model.goalSetLiveData.value = Gson().fromJson(Gson().toJson(originalGoalSet), GoalSetResponse::class.java)
        }
        viewModel = model
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(model)
        dataBinding.editGoalSetTitleTextView.setText(model.goalSetLiveData.value?.title)
        dataBinding.editGoalSetDescriptionEditText.setText(model.goalSetLiveData.value?.description)
        return dataBinding.root
    }

    /** The edited goal set with the typed title and description; null before the view exists, or with [validate] while the title is blank. */
    fun buildGoalSet(validate: Boolean): GoalSetResponse? {
        val goalSet = viewModel?.goalSetLiveData?.value ?: return null
        goalSet.title = dataBinding.editGoalSetTitleTextView.text.toString().trim()
        goalSet.description = dataBinding.editGoalSetDescriptionEditText.text.toString().trim()
        if (validate && goalSet.title.isNullOrBlank()) {
            dataBinding.editGoalSetTitleTextView.requestFocus()
            return null
        }
        return goalSet
    }

    fun collectValidatedGoalSet(validate: Boolean): GoalSetResponse? = buildGoalSet(validate)

    fun hideKeyboardOnFocusLost(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /** Saves [goalSet] through [GoalSetSubmitCoroutine] (kind 2 always saves); the result comes back in [onResult]. */
    suspend fun updateGoalSet(goalSet: GoalSetResponse, publish: Boolean) {
        val model = viewModel ?: return
        model.fragment = this
        GoalSetSubmitCoroutine(if (publish) 2 else 3, model, goalSet).run()
    }

    /** Leaves the screen once the goal set is saved; an error code keeps it open with a message. */
    fun onResult(isNew: Boolean, isSaving: Boolean, errorCode: Int?) {
        activity?.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            if (errorCode != null && errorCode != 0) {
                Toast.makeText(requireContext(), R.string.GlobalError, Toast.LENGTH_LONG).show()
            } else if (!isSaving) {
                parentFragmentManager.popBackStack()
            }
        }
    }
}
