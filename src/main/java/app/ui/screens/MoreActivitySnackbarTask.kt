/*
 * Builds the two suspend lambdas a MoreActivity launches. One shows a connection-unavailable
 * snackbar, and the other reads the user profile and posts it to the activity's stateOwner.
 */
package app.ui.screens

import androidx.room.util.performSuspending
import app.profile.queries.QueryMapper
import app.userprofile.ProfileDefaults2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.mibevel.R
import org.mibevel.lib.ui.MoreActivity

fun showConnectionUnavailableSnackbar(activity: MoreActivity): suspend CoroutineScope.() -> Unit = {
	activity.snackbarHostState.showSnackbar(activity.getString(R.string.GlobalConnectionNotAvailableDlgMsg))
}

/**
 * The query runs through Room's performSuspending on the profile DAO's database, and postValue
 * hands the result to stateOwner.
 */
fun loadUserProfile(activity: MoreActivity): suspend CoroutineScope.() -> Unit = {
	val userProfile = performSuspending(ProfileDefaults2.getDatabase(activity).userProfileDao().database, true, false, QueryMapper(5))
	
	activity.stateOwner.postValue(userProfile)
}

/** The launchable form the Java callers build: kind 0 shows the snackbar, any other kind loads the profile. */
class MoreActivitySnackbarTask(private val activity: MoreActivity, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
	/**
	 * On each call, a new lambda is chosen by kind and run at once in the given scope.
	 */
	override suspend fun invoke(scope: CoroutineScope) =
		(if (kind == 0) showConnectionUnavailableSnackbar(activity) else loadUserProfile(activity))(scope)
}
