package app.ui.screens

import app.userprofile.ProfileDefaults
import kotlinx.coroutines.CoroutineScope
import org.mibevel.R
import org.mibevel.lib.ui.MoreActivity

/**
 * Nothing is shown until the returned block is launched.
 */
fun showConnectionUnavailableSnackbar(activity: MoreActivity): suspend CoroutineScope.() -> Unit = {
	activity.snackbarHostState.showSnackbar(activity.getString(R.string.GlobalConnectionNotAvailableDlgMsg))
}

/**
 * postValue lets this block run off the main thread.
 */
fun loadUserProfile(activity: MoreActivity): suspend CoroutineScope.() -> Unit = {
	val userProfile = ProfileDefaults.getInstance(activity).getProfileRepository().loadProfile()
	
	activity.userProfile.postValue(userProfile)
}
