/*
 * Applies one value to WaysViewModel per kind, as a Function1 callback. Kind 0 copies a loaded
 * Way2 into the view model's LiveData fields, starts loading it and stores its routing profile in
 * user preferences. Kinds 1 to 5 write an edited title, description or a localized enum label back
 * into the way held in wayLiveData, but only when the value differs. The remaining kind answers a
 * Boolean, and the other kinds return Unit.
 */
package app.routing

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.persistence.UserPrefs
import app.preview.BicycleType
import app.preview.TripPurpose
import app.preview.WayVisibility
import app.route.RoutingProfile
import app.route.Way2
import java.util.Locale

/**
 * Target supplies the LiveData, context, loader and preferences used by every branch; kind fixes
 * the branch for the whole life of the instance.
 */
class WayPlanningStateUpdater(private val target: WaysViewModel, private val kind: Int) :
    Function1<Any?, Any?> {
    // Each kind applies one edited or loaded value to the way held by the view model.
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val candidate = value as Way2?
                val wayToLoad = candidate
                // A null way leaves the view model untouched.
                if (wayToLoad != null) {
                    val context = target.appContext
                    target.wayNotes.value = wayToLoad.title
                    target.wayPhotos.value = wayToLoad.description
                    // Unknown raw values fall back to PUBLIC or NOT_AVAILABLE, so each field
                    // always receives a localized label.
                    val visibilityEnum = WayVisibility.fromRawValue(wayToLoad.privateWay)
                        ?: WayVisibility.PUBLIC
                    target.wayShares.value = context.getString(visibilityEnum.descriptionResId)
                    val bicycleTypeEnum = BicycleType.values().find { bicycleType ->
                        bicycleType.rawValue == wayToLoad.typeOfBicycleUsed
                    } ?: BicycleType.NOT_AVAILABLE
                    target.wayFlags.value = context.getString(bicycleTypeEnum.descriptionResId)
                    val tripPurposeEnum = TripPurpose.values().find { tripPurpose ->
                        tripPurpose.rawValue == wayToLoad.purposeOfTrip
                    } ?: TripPurpose.NOT_AVAILABLE
                    target.wayBookmarks.value = context.getString(tripPurposeEnum.descriptionResId)
                    target.extras = wayToLoad.parseRouteInstructions()
                    val filter = target.filter
                    // Refreshes an existing filter, or otherwise marks the view model as loading
                    // before the loader starts.
                    if (filter != null) filter.refresh() else target.loading = true
                    target.wayLoader.load(
                        target.viewModelScope,
                        wayToLoad,
                        target.extras,
                        true,
                        true
                    )
                    val applicationContext = target.getApplication<Application>().applicationContext
                    val pref = UserPrefs.getInstance(applicationContext)
                    val loadedRoutingProfile = wayToLoad.routingProfile
                    // An empty profile leaves the preference as it was; otherwise the profile is
                    // lowercased with Locale.US so that the result does not depend on the device
                    // locale.
                    if (loadedRoutingProfile.isNotEmpty()) {
                        val descriptor = pref.editor
                        val newProfile = loadedRoutingProfile.lowercase(Locale.US)
                        val routingProfile = RoutingProfile.fromValue(newProfile)
                        // For example, "Foo" becomes "foo" and is stored only if fromValue accepts
                        // it; otherwise "daily" is stored. commit writes synchronously.
                        descriptor.putString(
                            "routing_profile",
                            routingProfile?.let { newProfile } ?: "daily"
                        )
                        descriptor.commit()
                    }
                }
            }
            1 -> {
                val candidate = value as String?
                val title = candidate
                val wayLiveData = target.wayLiveData
                val oldTitle = wayLiveData.value?.title
                // The non-null assertion requires a non-null title whenever it differs from the
                // current one.
                if (title != oldTitle) wayLiveData.value?.title = title!!
            }
            2 -> {
                val candidate = value as String?
                val description = candidate
                val wayLiveData = target.wayLiveData
                val oldDescription = wayLiveData.value?.description
                // Nothing is written when the description is unchanged or the way is null.
                if (description != oldDescription) wayLiveData.value?.setDescription(description)
            }
            3 -> {
                val candidate = value as String
                val context = target.appContext
                val newTitle = candidate
                val wayLiveData = target.wayLiveData
                // Maps the label back by comparing it with each value's localized description; a
                // label that matches none becomes PUBLIC, and a null argument fails the cast.
                val visibilityEnum = WayVisibility.values().find { visibility ->
                    context.getString(visibility.descriptionResId) == newTitle
                } ?: WayVisibility.PUBLIC
                wayLiveData.value?.also { w ->
                    if (visibilityEnum.rawValue != w.privateWay)
                        w.privateWay = visibilityEnum.rawValue
                }
            }
            4 -> {
                val candidate = value as String
                val context = target.appContext
                val newTitle = candidate
                val wayLiveData = target.wayLiveData
                // Uses the same reverse lookup as the visibility branch, with unmatched labels
                // stored as NOT_AVAILABLE.
                val purposeEnum = TripPurpose.values().find { purpose ->
                    context.getString(purpose.descriptionResId) == newTitle
                } ?: TripPurpose.NOT_AVAILABLE
                wayLiveData.value?.also { w ->
                    if (purposeEnum.rawValue != w.purposeOfTrip)
                        w.purposeOfTrip = purposeEnum.rawValue
                }
            }
            5 -> {
                val candidate = value as String
                val context = target.appContext
                val newTitle = candidate
                val wayLiveData = target.wayLiveData
                // Uses the same reverse lookup for the bicycle type, again falling back to
                // NOT_AVAILABLE.
                val bicycleEnum = BicycleType.values().find { bicycle ->
                    context.getString(bicycle.descriptionResId) == newTitle
                } ?: BicycleType.NOT_AVAILABLE
                wayLiveData.value?.also { w ->
                    if (bicycleEnum.rawValue != w.typeOfBicycleUsed)
                        w.typeOfBicycleUsed = bicycleEnum.rawValue
                }
            }
            else -> {
                val candidate = value as Boolean
                val wayLiveData = target.wayLiveData
                // The result is true only if the input is true and the way is premium, has OSM
                // relations, is the user's own recording or is calculated; a null way gives false.
                return candidate && (wayLiveData.value?.isPremium() == true ||
                    wayLiveData.value?.hasOsmRelations() == true ||
                    wayLiveData.value?.isMyRecordedWay() == true ||
                    wayLiveData.value?.isCalculated() == true)
            }
        }
        return Unit
    }
}
