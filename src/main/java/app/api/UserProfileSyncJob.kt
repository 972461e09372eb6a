/*
 * Builds a suspend block that turns the profile fetched by a RemoteImportTask into a local
 * UserProfile2 row. The block reads the task's result and may copy the average speed into the
 * session store. It then copies the profile fields into UserProfile2, with the contests stored as
 * Gson JSON. A length unit of 0 is replaced before saving, and that unit is also handed to
 * GeocodingUpdateCoroutine; the save through n_2 comes after this, followed by the two refresh
 * calls.
 */
package app.api

import app.coroutines2.Coroutines
import fileio.RemoteImportTask
import app.net.ssl.ViewFinder
import app.routing.GeocodingUpdateCoroutine
import app.userprofile.ProfileDefaults2
import app.userprofile.UserProfile2
import app.profile.queries.QueryMapper as t0_2
import app.userprofile.ProfileActionHandler as n_2
import com.google.gson.Gson
import app.common.RouteUtils
import kotlinx.coroutines.CoroutineScope
import io.swagger.client.model.UserProfile
import kd.ContinentNames
import kotlinx.coroutines.Dispatchers
import java.util.Locale

fun syncUserProfile(repository: RemoteImportTask): suspend CoroutineScope.() -> Any? = lambda@{
  // Create a local user from the fetched profile and persist it
  val context = repository.context
  // A null result ends the block with null before anything is written; a non-null result of
  // another type makes the cast throw.
  val userProfile = repository.result as UserProfile? ?: return@lambda null
  if (ViewFinder.isEnabled(context)) {
    // set the speed value
    val speed = userProfile.averageSpeed
    val preferencesEditor = repository.sessionStore.editor
    preferencesEditor.putFloat("pref_default_speed", speed.toFloat())
    preferencesEditor.commit()
  }

  val uid = userProfile.uid
  val contests = userProfile.contests
  val userProfileJson = Gson().toJson(contests)
  val userProfile2 = UserProfile2(
    uid.toInt(),
    userProfile.username,
    userProfile.emailAddress,
    userProfile.profileImage,
    userProfile.dateOfBirth,
    userProfile.gender,
    userProfile.bodyWeight,
    userProfile.bodySize,
    userProfile.averageSpeed,
    userProfile.isNewsletter,
    userProfile.lengthUnit,
    userProfile.energyUnit,
    userProfile.individualCo2PerKm,
    userProfile.carCostsCurrencyPerKm,
    userProfile.currencyCode,
    userProfile.bikeType,
    userProfile.isProfilePublic,
    false,
    userProfile.wayPrivacy,
    userProfile.isShowLocationBasedUserInput,
    userProfileJson
  )
  val dao = ProfileDefaults2.getDatabase(context).userProfileDao()
  val lengthUnit = userProfile.lengthUnit
  // Only a unit of exactly 0 is replaced; null or any other value is saved as fetched. Example:
  // with no stored value, country "LR" gives 20 and country "DE" gives 10.
  if (lengthUnit != null && lengthUnit.toInt() == 0) {
    // Use the stored unit, or pick one from the device's country
    val storedUnit = ContinentNames.runQuery(dao.database, true, false, t0_2(8)) as Int?
    val unit = storedUnit ?: when (Locale.getDefault().country) {
      "US", "MM", "LR" -> 20
      else -> 10
    }
    val profile = UserProfile()
    profile.lengthUnit = unit
    Coroutines.runWith(Dispatchers.Default, GeocodingUpdateCoroutine(context, profile, null))
    userProfile2.lengthUnit = unit
  }
  // Runs after the unit fix, so the saved row never keeps the 0 unit.
  ContinentNames.runQuery(dao.database, false, true, n_2(dao, userProfile2, 0))
  ProfileDefaults2.refreshCachedCount(context)
  RouteUtils.getFreshDatabase(context)
}
