package app.goalset2

import app.userprofile.ProfileDefaults2
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.viewModelFactory
import fileio.RemoteImportTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.RouteUtils
import statistics.chart.GoalType
import statistics.chart.GoalTypeHelper
import io.swagger.client.model.GoalMetaData
import io.swagger.client.model.GoalSetResponse

typealias GoalSetViewModel = GoalsetViewModel

class GoalsetViewModel(application: Application) : AndroidViewModel(application) {
    val repository = RouteUtils.getDatabase(application)
    val goalSetLiveData: MutableLiveData<GoalSetResponse?> get() = goalSetData
    var fragment: Fragment? = null

    @JvmField
    val goalMetaData: MutableLiveData<GoalMetaData?> = MutableLiveData(null)

    var goalSetName: String? = null
    var goalSetDetailName: String? = null
    var goalSetImageUrl: String? = null

    var listener: Refreshable? = null

    val df: app.common.UnitFormatter get() = app.common.UnitFormatter.getInstance(getApplication())

    /** Time left until the goal set ends (number and unit), and its downloads, as shown on the goal set. */
    var resultGoalsetRemainingTimeLiveDataDate: String? = null
    var resultGoalsetRemainingTimeLiveDataUnit: String? = null
    var downloadCount: String? = null

    /**
     * The detail's header texts, as SwitchedLambda 13 computes them from the goal set: its downloads (the header adds
     * the unit), and the time left until it ends as number and unit (no number once it has ended: the header shows
     * its "finished").
     */
    val authorLabel: String? get() = app.ui4.SwitchedLambda(this, 13).invoke(goalSetData.value).let { downloadCount }
    val participantLabel: String? get() = app.ui4.SwitchedLambda(this, 13).invoke(goalSetData.value).let { resultGoalsetRemainingTimeLiveDataDate }
    val participantSubLabel: String? get() = app.ui4.SwitchedLambda(this, 13).invoke(goalSetData.value).let { resultGoalsetRemainingTimeLiveDataUnit }

    var isLoadingFlag: Boolean = false
    var isSaving: Boolean = false
    /**
     * Editing stays blocked while loading or saving, and for any goal set that holds a contact
     * location goal.
     */
    fun canEdit(): Boolean {
        return !isLoadingFlag && !isSaving && !hasContactLocation()
    }
    /** A goal set holding a contact location goal cannot be published. */
    fun isPublishUnavailable(): Boolean = hasContactLocation()

    /** Keeps a bookmarked goal set on the device (GoalSetActions' save while bookmarking; GoalSetSubmitCoroutine kind 0). */
    suspend fun submitToDb(goalSet: GoalSetResponse) = GoalSetSubmitCoroutine(0, this, goalSet).run()

    /**
     * Saves the edited goal set on the server (GoalSetActions' save; GoalSetSubmitCoroutine: GoalSetCoroutine kind 1's
     * call), published when the editor publishes it (kind 2); the editor gets the result.
     */
    suspend fun submitGoalSet(goalSet: GoalSetResponse) =
        GoalSetSubmitCoroutine(if ((fragment as? GoalSetEditFragment)?.editMode == EditMode.Publishing) 2 else 3, this, goalSet).run()

    /** Saves the goal set as given (GoalSetSubmitCoroutine kind 2). */
    suspend fun updateGoalSet(goalSet: GoalSetResponse) = GoalSetSubmitCoroutine(2, this, goalSet).run()

    fun hasContactLocation(): Boolean {
        // A missing goal set or an empty goal list counts as having no contact location.
        val goalSet = getGoalSetLiveData().value ?: return false
        val goals = goalSet.goals
        if (goals.isNullOrEmpty()) return false
        for (item in goals) {
             if (GoalTypeHelper.fromKey(item.typeOfGoal) == GoalType.ContactLocation) {
                 return true
             }
        }
        return false
    }

    val locationSource = org.maplibre.android.location.s_2(application, 7)

    private val goalSetData: MutableLiveData<GoalSetResponse?> by lazy {
        MutableLiveData<GoalSetResponse?>(null)
    }


    /**
     * Callers read and post the goal set through this holder, created on first use and starting as
     * null.
     */
    @JvmName("goalSet")
    fun getGoalSetLiveData(): MutableLiveData<GoalSetResponse?> {
        return goalSetData
    }



    /** The default goal types without those already used by the goal set. */
    fun getGoalTypes(): ArrayList<GoalType> {
        // Each goal removes every default type whose key matches its type; null goals and null
        // types are skipped.
        val set = GoalTypeHelper.getDefaultGoalTypes() as ArrayList<GoalType>
        getGoalSetLiveData().value?.goals?.forEach { goal ->
            goal?.typeOfGoal?.let { typeOfGoal ->
                set.removeAll { it.key == typeOfGoal }
            }
        }
        return set
    }

    fun isAuthor(): Boolean {
        getGoalSetLiveData().value?.let {
            val loggedInProfileId = ProfileDefaults2.countProfiles(getApplication<Application>())
            // A user id of zero or below never counts as the author.
            if (loggedInProfileId > 0) {
                it.authorFeUserid?.let { authorId ->
                    if (authorId == loggedInProfileId) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun isPublished(): Boolean {
        getGoalSetLiveData().value?.let {
            // A null published flag counts as not published.
            it.isIsPublished?.let {
                if (it) {
                    return true
                }
            }
        }
        return false
    }

    /** The goal set belongs to the signed-in user. */
    fun isOwnGoalSet(): Boolean = isOwner()

    /** The user's own goal set that is not published yet. */
    fun isPublishable(): Boolean = isOwner() && !isPublished()

    /** Search tags only matter for published goal sets, which others can find by them. */
    fun showsSearchTags(): Boolean = isPublished()

    fun isOwner(): Boolean {
        getGoalSetLiveData().value?.let {
            val loggedInProfileId = ProfileDefaults2.countProfiles(getApplication<Application>())
            // As with the author, only a positive user id can match the owner id.
            if (loggedInProfileId > 0) {
                it.feUserid?.let { ownerId ->
                    if (ownerId == loggedInProfileId) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /** Loads the fuel-saving goal metadata on IO (RemoteImportTask mode 3) and hands it to goalMetaData. */
    fun loadGoalMetaData(): Job = viewModelScope.launch {
        val task = RemoteImportTask(getApplication<Application>(), GoalType.FuelSaving.key, 3)
        withContext(Dispatchers.IO) { task.runWithRetry() }
        goalMetaData.value = task.result as GoalMetaData?
    }

    companion object {
        @JvmField
        val VIEW_MODEL_FACTORY: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The application comes from the creation extras; creation fails if they do not
                // carry it.
                GoalsetViewModel(this[APPLICATION_KEY]!!)
            }
        }
    }
}
