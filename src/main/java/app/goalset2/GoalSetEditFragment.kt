package app.goalset2

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.UnitFormatter
import app.favorites.edit.GoalItemAdapter
import app.goalset.GoalSetHandler
import com.google.gson.Gson
import io.swagger.client.model.GoalSetResponse
import java.util.Calendar
import java.util.Date
import org.mibevel.R
import org.mibevel.lib.databinding.GoalsetEditViewBinding

/**
 * The goal set editor, written from its callers (no body in the tree): edits a copy of [originalGoalSet] in the given
 * mode (an [EditMode] ordinal); the original stays as it was for the unsaved-changes check. Its screen is ContentLambda
 * 0 (the scaffold: title by mode, cancel, [ButtonsSection], the edit layout through GoalsetFunctionAdapter 1); the
 * layout's compose views hold [TimespanSection] (ContentLambda 3) and [PublishTitleSection] (ContentLambda 7).
 */
class GoalSetEditFragment() : Fragment(), DatePickerDialog.OnDateSetListener {
    /** The goal set and mode go into the arguments, so the fragment manager can make the editor anew when it restores it. */
    constructor(originalGoalSet: GoalSetResponse, mode: Int) : this() {
        arguments = Bundle().apply { putSerializable("originalGoalSet", originalGoalSet); putInt("mode", mode) }
    }
    val originalGoalSet: GoalSetResponse get() = requireArguments().getSerializable("originalGoalSet") as GoalSetResponse
    val editMode: EditMode get() = EditMode.values()[requireArguments().getInt("mode")]
    @JvmField var viewModel: GoalsetViewModel? = null
    lateinit var dataBinding: GoalsetEditViewBinding
    var selectedTimeField: GoalTimeField? = null
    /** The detail screen's map actions or the goals list, told when the goal set is saved. */
    var listener: Refreshable? = null
    /** The browser this editor was opened from, when it was. */
    var browserFragment: GoalSetBrowserFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = GoalsetEditViewBinding.inflate(inflater, container, false)
        // the activity's view model, which the goal pages (GoalSelectionFragment, the location and quantitative pages) add to
        val owner = requireActivity()
        val model = ViewModelProvider(owner.viewModelStore, GoalsetViewModel.VIEW_MODEL_FACTORY, owner.defaultViewModelCreationExtras)[GoalsetViewModel::class.java]
        // a restored editor keeps the copy the activity's view model still holds
        if (viewModel == null && (savedInstanceState == null || model.goalSetLiveData.value == null)) {
            model.goalSetLiveData.value = Gson().fromJson(Gson().toJson(originalGoalSet), GoalSetResponse::class.java)
        }
        viewModel = model
        model.fragment = this
        model.listener = listener
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(model)
        dataBinding.editGoalSetTitleTextView.setText(model.goalSetLiveData.value?.title)
        dataBinding.editGoalSetDescriptionEditText.setText(model.goalSetLiveData.value?.description)
        dataBinding.editGoalSetTitleTextView.addTextChangedListener(GoalSetTextWatcher(dataBinding, 0))
        dataBinding.editGoalSetDescriptionEditText.addTextChangedListener(GoalSetTextWatcher(dataBinding, 1))
        dataBinding.editGoalSetTitleTextView.onFocusChangeListener = FocusChangeHandler(this, 0)
        dataBinding.editGoalSetDescriptionEditText.onFocusChangeListener = FocusChangeHandler(this, 1)
        dataBinding.editGoalSetAddGoalButton.setOnClickListener(ClickHandler(this, 0))
        dataBinding.editGoalSetGoalLogoImageView.setOnClickListener(ClickHandler(this, 1))
        val timespan = n1.d_2(-1491526315, ContentLambda(this, 3), true)
        dataBinding.editGoalSetTimespanComposeView.setContent { timespan.invoke(currentComposer, 0) }
        val visibility = n1.d_2(-1312409542, ContentLambda(this, 7), true)
        dataBinding.editGoalSetVisibilityComposeView.setContent { visibility.invoke(currentComposer, 0) }
        // the goals and search tags follow the edited goal set (GoalSetHandler's goal list branch)
        val adapter = GoalItemAdapter(this)
        dataBinding.editGoalSetGoalsRecyclerView.adapter = adapter
        model.goalSetLiveData.observe(viewLifecycleOwner) { GoalSetHandler(29, this, adapter).invoke(it) }
        val screen = n1.d_2(1545237316, ContentLambda(this, 0), true)
        return ComposeView(inflater.context).apply { setContent { screen.invoke(currentComposer, 0) } }
    }

    /** The start and end dates: each opens its date picker (GoalSetActions 0 and 1); an unset one reads "-". */
    @Composable
    fun TimespanSection() {
        val goalSet = viewModel?.goalSetLiveData?.observeAsState()?.value
        val formatter = UnitFormatter.getInstance(LocalContext.current)
        val date = { seconds: Int? -> if (seconds == null || seconds <= 0) "-" else formatter.formatDateString(Date(seconds * 1000L), false) }
        Column(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.GoalsCreationStarttimeTitle), style = MaterialTheme.typography.titleSmall)
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = GoalSetActions(this@GoalSetEditFragment, 0)) { Text(date(goalSet?.startTimestamp)) }
                Text("–")
                TextButton(onClick = GoalSetActions(this@GoalSetEditFragment, 1)) { Text(date(goalSet?.endTimestamp)) }
            }
        }
    }

    /**
     * Whether the goal set is published: the switch marks it published or private (GoalsetFunctionAdapter 0), saving sends that; a goal
     * set with a contact location goal stays private. Not while bookmarking another's goal set.
     */
    @Composable
    fun PublishTitleSection() {
        val model = viewModel ?: return
        val goalSet = model.goalSetLiveData.observeAsState().value
        if (editMode == EditMode.Bookmarking) return
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.GoalsCreationPublishTitle), Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                Switch(goalSet?.isIsPublished == true, { GoalsetFunctionAdapter(this@GoalSetEditFragment, 0).invoke(it) }, enabled = !model.isPublishUnavailable())
            }
            if (model.isPublishUnavailable()) Text(stringResource(R.string.GoalsCreationPublishNotAvailableMsg))
        }
    }

    /** The top bar's actions: delete (GoalSetActions 3, for a goal set being edited) and save (GoalSetActions 4). */
    @Composable
    fun ButtonsSection() {
        if (editMode == EditMode.EditingPrivate || editMode == EditMode.EditingPublished) {
            IconButton(onClick = GoalSetActions(this, 3)) { Icon(Icons.Filled.Delete, stringResource(R.string.GlobalDelete)) }
        }
        IconButton(onClick = GoalSetActions(this, 4)) { Icon(Icons.Filled.Check, stringResource(R.string.GlobalSave)) }
    }

    /**
     * The picked date becomes the goal set's start or end (the field GoalSetActions chose), in whole seconds, on a copy
     * that is set back, so the editor's dates show it, as GoalSetDateUpdate's kind 1 does (that class stays out of the
     * build for its contest kind).
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val goalSet = Gson().fromJson(Gson().toJson(viewModel?.goalSetLiveData?.value ?: return), GoalSetResponse::class.java)
        val seconds = (Calendar.getInstance().apply { set(year, month, dayOfMonth) }.timeInMillis / 1000).toInt()
        when (selectedTimeField) {
            GoalTimeField.StartTime -> goalSet.startTimestamp = seconds
            GoalTimeField.EndTime -> goalSet.endTimestamp = seconds
            null -> return
        }
        viewModel?.goalSetLiveData?.value = goalSet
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

    /** The publish switch's state, set on a copy of [goalSet] that is set back (GoalSetCoroutine kind 0); saving sends it. */
    suspend fun updateGoalSet(goalSet: GoalSetResponse, publish: Boolean) {
        GoalSetCoroutine(goalSet, publish, this, null).invokeSuspend(Unit)
    }

    /** GoalSetSubmitCoroutine's result (GoalSetResult: saved, published, error code): a saved goal set closes the editor, else a message. */
    fun onResult(saved: Boolean, published: Boolean, errorCode: Int?) {
        activity?.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            if (saved) {
                parentFragmentManager.popBackStack()
            } else {
                Toast.makeText(requireContext(), R.string.GlobalError, Toast.LENGTH_LONG).show()
            }
        }
    }
}
