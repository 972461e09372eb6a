/*
 * Backs the user profile screen. On creation it reads the stored profile from the local database,
 * copies it into Compose state and state flows, and then clears loading. Each change handler
 * stores the typed text, and most text fields also recompute a matching validity flag. Dropdown
 * choices are Option values, and their numeric value is what gets stored. saveProfile writes every
 * field back with one SQL UPDATE on the loaded profile's row and then sends the same values to the
 * server. Screen actions go out through a shared flow, and logout runs through LogoutHandler with
 * this model as its listener.
 */
package profile

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import app.api.LogoutHandler
import app.api.OperationListener
import app.api.UserCall
import app.preview.WayVisibility
import io.swagger.client.model.UserProfile
import app.profile.queries.QueryMapper
import app.userprofile.BikeType
import app.userprofile.Gender
import app.userprofile.ProfileDefaults2
import app.userprofile.UserProfile2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.mibevel.R

/** The user profile screen's fields, read from and saved to the stored profile. */
class UserProfileActivityViewModel(application: Application) : AndroidViewModel(application), OperationListener {

    /** A choice of a dropdown: the stored [value] and its shown [label]. */
    data class Option(val value: Int, val label: String) {
        /**
         * Text that renders an Option through toString shows its label, not its stored number.
         */
        override fun toString() = label
    }

    /**
     * imagePath is either a local file path or a server URL; ProfileWork replaces it after an
     * upload.
     */
    data class ProfileData(val name: String?, val imagePath: String?)

    class AgeRange(val minAge: Int, val maxAge: Int)

    enum class SpeedUnit(val unit: String) { KILOMETERS_PER_HOUR("km/h"), MILES_PER_HOUR("mph") }

    /** What the screen is asked to do: pick a picture, delete the account, log out, close (signed out). */
    enum class Action { SELECT_PICTURE, DELETE_ACCOUNT, LOGOUT, CLOSE }

    /**
     * Shared by the initial load and saveProfile.
     */
    private val database = ProfileDefaults2.getDatabase(application)
    /**
     * Set only by show, so it stays null until a stored profile has loaded; saveProfile does
     * nothing while it is null.
     */
    private var profile: UserProfile2? = null

    /**
     * Starts true and turns false once the initial load finishes, whether or not a profile was
     * found.
     */
    val loading = MutableStateFlow(true)
    val profileData = MutableStateFlow<ProfileData?>(null)
    /**
     * With a collector attached, one unconsumed action can wait in the buffer. With no collector,
     * tryEmit drops the action.
     */
    val actions = MutableSharedFlow<Action>(extraBufferCapacity = 1)
    val ageRange = AgeRange(4, 100)
    /**
     * Inclusive ranges, compared against the integer part of the typed number.
     */
    private val weightRange = 10..180
    private val heightRange = 80..240
    private val speedRange = 5..50

    val mailAddress = mutableStateOf("")
    val mailAddressValid = mutableStateOf(true)
    val weight = mutableStateOf("")
    val weightValid = mutableStateOf(true)
    val height = mutableStateOf("")
    val heightValid = mutableStateOf(true)
    val carCO2 = mutableStateOf("")
    val carCO2Valid = mutableStateOf(true)
    val carCosts = mutableStateOf("")
    val carCostsValid = mutableStateOf(true)
    val birthday = mutableStateOf<Long?>(null)
    val published = mutableStateOf(false)
    val newsletter = mutableStateOf(false)
    /**
     * Before the load finishes, each dropdown shows the first entry of its list: male, bike,
     * metric, kilocalories and public.
     */
    val gender = mutableStateOf(getGenders().first())
    val bikeType = mutableStateOf(getBikeTypes().first())
    val distanceUnit = mutableStateOf(getDistanceUnits().first())
    val caloriesUnit = mutableStateOf(getCaloriesUnits().first())
    val publishWaysDefaultValue = mutableStateOf(getPublishOptions().first())
    /**
     * When set, its raw value overrides publishWaysDefaultValue in saveProfile.
     */
    var publishDefaultValue: WayVisibility? = null

    private val averageSpeedState = MutableStateFlow<String?>(null)
    /**
     * Read-only view of averageSpeedState; map with an identity function only hides the mutable
     * type.
     */
    val averageSpeed = averageSpeedState.map { it }
    val speedUnit = MutableStateFlow(SpeedUnit.KILOMETERS_PER_HOUR)

    init {
        viewModelScope.launch {
            // Runs the Room read block (QueryMapper 5) as a read-only call outside a transaction;
            // a null result leaves every field at its default.
            val stored = performSuspending(database.userProfileDao().database, true, false, QueryMapper(5)) as UserProfile2?
            if (stored != null) show(stored)
            loading.value = false
        }
    }

    /**
     * Copies a stored profile into the screen's state. Missing numbers become empty text and
     * missing booleans become false. Validity flags are not touched, so they keep their current
     * values.
     */
    private fun show(stored: UserProfile2) {
        profile = stored
        profileData.value = ProfileData(stored.name, stored.avatar)
        mailAddress.value = stored.email.orEmpty()
        weight.value = stored.bodyWeight?.toString().orEmpty()
        height.value = stored.bodySize?.toString().orEmpty()
        carCO2.value = stored.co2EmissionsPerKm?.toString().orEmpty()
        carCosts.value = stored.carCostsPerKm?.toString().orEmpty()
        // Stored seconds become picker milliseconds; for example, 946684800 becomes 946684800000.
        birthday.value = stored.dateOfBirth?.let { it * 1000L }
        published.value = stored.publishedProfile == true
        newsletter.value = stored.subscribedToNewsletter == true
        // Dropdowns change only when the stored code matches an option; an unknown or null code
        // keeps the current choice.
        getGenders().find { it.value == stored.gender }?.let { gender.value = it }
        getBikeTypes().find { it.value == stored.bikeType }?.let { bikeType.value = it }
        getDistanceUnits().find { it.value == stored.lengthUnit }?.let { distanceUnit.value = it }
        getCaloriesUnits().find { it.value == stored.energyUnit }?.let { caloriesUnit.value = it }
        getPublishOptions().find { it.value == stored.wayPrivacy }?.let { publishWaysDefaultValue.value = it }
        // Code 20 is the imperial option in getDistanceUnits, so imperial profiles enter speeds in
        // mph.
        speedUnit.value = if (stored.lengthUnit == 20) SpeedUnit.MILES_PER_HOUR else SpeedUnit.KILOMETERS_PER_HOUR
        averageSpeedState.value = stored.averageSpeed?.toString()
    }

    private fun text(id: Int) = getApplication<Application>().getString(id)

    /**
     * The option lists are rebuilt and their labels re-read on every call. Matching must therefore
     * compare the value field, as show does.
     */
    fun getGenders() = listOf(Gender.MALE, Gender.FEMALE, Gender.DIVERSE).map { Option(it.rawValue, text(it.title)) }

    fun getBikeTypes() = listOf(BikeType.BIKE, BikeType.EBIKE, BikeType.SPEDELEC).map { Option(it.rawValue, text(it.title)) }

    fun getDistanceUnits() = listOf(Option(10, text(R.string.SettingsUnitsMetric)), Option(20, text(R.string.SettingsUnitsImperial)))

    fun getCaloriesUnits() = listOf(Option(10, text(R.string.GlobalUnitKilocalories)), Option(20, text(R.string.GlobalUnitKiloJoule)))

    fun getPublishOptions() = listOf(WayVisibility.PUBLIC, WayVisibility.SHARED, WayVisibility.PRIVATE)
        .map { Option(it.rawValue, text(it.descriptionResId)) }

    fun onMailAddressChanged(value: String) {
        mailAddress.value = value
        // The address is trimmed only for the check and is stored as typed; an empty address is
        // marked invalid.
        mailAddressValid.value = android.util.Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()
    }

    fun onWeightChanged(value: String) {
        weight.value = value
        // Blank input counts as valid and is saved as null. For example, "180.9" truncates to 180
        // and passes, while "9.9" truncates to 9 and fails.
        weightValid.value = value.isBlank() || value.toDoubleOrNull()?.let { it.toInt() in weightRange } == true
    }

    fun onHeightChanged(value: String) {
        height.value = value
        heightValid.value = value.isBlank() || value.toDoubleOrNull()?.let { it.toInt() in heightRange } == true
    }

    fun onCarCO2Changed(value: String) {
        carCO2.value = value
        // Text that does not parse becomes -1.0 and fails. Zero and any positive number pass.
        carCO2Valid.value = value.isBlank() || (value.toDoubleOrNull() ?: -1.0) >= 0.0
    }

    fun onCarCostsChanged(value: String) {
        carCosts.value = value
        carCostsValid.value = value.isBlank() || (value.toDoubleOrNull() ?: -1.0) >= 0.0
    }

    fun onAverageSpeedChanged(value: String) {
        // No validity flag is kept here; isAverageSpeedValid checks the value on demand.
        averageSpeedState.value = value
    }

    fun isAverageSpeedValid(): Boolean {
        val value = averageSpeedState.value
        // A null or blank value is valid. "4.9" truncates to 4 and fails, while "50.7" truncates
        // to 50 and passes.
        return value.isNullOrBlank() || value.toDoubleOrNull()?.let { it.toInt() in speedRange } == true
    }

    fun onBirthdayChange(value: Long?) { birthday.value = value }
    fun onPublishedChanged(value: Boolean) { published.value = value }
    fun onNewsletterChange(value: Boolean) { newsletter.value = value }
    fun onGenderChange(value: Option) { gender.value = value }
    fun onBikeTypeChange(value: Option) { bikeType.value = value }
    fun onPublishWaysDefaultValueChanged(value: Option) { publishWaysDefaultValue.value = value }

    fun onDistanceUnitChange(value: Option) {
        distanceUnit.value = value
        // Keeps the speed unit in step with the distance unit, using the same code 20 test as
        // show.
        speedUnit.value = if (value.value == 20) SpeedUnit.MILES_PER_HOUR else SpeedUnit.KILOMETERS_PER_HOUR
    }

    fun onCaloriesUnitChange(value: Option) { caloriesUnit.value = value }

    /**
     * The result of tryEmit is ignored, so an action that finds the buffer full or no collector is
     * lost.
     */
    fun selectProfilePicture() { actions.tryEmit(Action.SELECT_PICTURE) }
    fun onDeleteAccountClick() { actions.tryEmit(Action.DELETE_ACCOUNT) }
    fun onLogoutClick() { actions.tryEmit(Action.LOGOUT) }

    /** Signs the account out through the app's logout path (ProfileDialogClickListener's OK); the screen closes once done. */
    fun logout() { LogoutHandler(getApplication<Application>(), this).logout() }

    /** LogoutHandler's delete of the signed-in data is done: the screen closes. */
    override fun onDeleteComplete() { actions.tryEmit(Action.CLOSE) }

    /**
     * count is not read; control goes back to the handler's logout.
     */
    override fun onLogoutComplete(count: Int, handler: LogoutHandler) = handler.logout()

    /** Writes the edited fields into the stored profile. */
    suspend fun saveProfile() {
        // Without a loaded profile, neither the database nor the server is updated.
        val uid = profile?.uid ?: return
        // The default for published ways comes from publishDefaultValue if set, otherwise from the
        // dropdown.
        val privacy = publishDefaultValue?.rawValue ?: publishWaysDefaultValue.value.value
        // Runs as a writing call inside a transaction. The fifteen placeholders are bound in the
        // order of the SQL text.
        performSuspending(database.userProfileDao().database, false, true) { connection ->
            connection.prepare(
                "UPDATE user_profile SET mail_address = ?, date_of_birth = ?, gender = ?, body_weight = ?, body_size = ?, " +
                    "average_speed = ?, subscribed_to_newsletter = ?, length_unit = ?, energy_unit = ?, co2_emissions_per_km = ?, " +
                    "car_costs_in_main_currency_per_km = ?, bike_type = ?, published_profile = ?, way_privacy = ? WHERE uid = ?"
            ).use { s ->
                s.bindText(1, mailAddress.value.trim())
                // Milliseconds go back to seconds, the inverse of show; a null birthday writes
                // NULL.
                birthday.value?.let { s.bindLong(2, it / 1000L) } ?: s.bindNull(2)
                s.bindLong(3, gender.value.value.toLong())
                // Weight and height are truncated to whole numbers, so "72.8" is stored as 72.
                // Blank or unparsable text writes NULL, whatever the validity flag says.
                weight.value.toDoubleOrNull()?.let { s.bindLong(4, it.toLong()) } ?: s.bindNull(4)
                height.value.toDoubleOrNull()?.let { s.bindLong(5, it.toLong()) } ?: s.bindNull(5)
                averageSpeedState.value?.toDoubleOrNull()?.let { s.bindLong(6, it.toLong()) } ?: s.bindNull(6)
                // Booleans are stored as 1 or 0.
                s.bindLong(7, if (newsletter.value) 1L else 0L)
                s.bindLong(8, distanceUnit.value.value.toLong())
                s.bindLong(9, caloriesUnit.value.value.toLong())
                // Car CO2 and costs keep their fractional part, unlike the body values.
                carCO2.value.toDoubleOrNull()?.let { s.bindDouble(10, it) } ?: s.bindNull(10)
                carCosts.value.toDoubleOrNull()?.let { s.bindDouble(11, it) } ?: s.bindNull(11)
                s.bindLong(12, bikeType.value.value.toLong())
                s.bindLong(13, if (published.value) 1L else 0L)
                s.bindLong(14, privacy.toLong())
                // Only the row of the loaded profile is updated.
                s.bindLong(15, uid.toLong())
                s.step()
            }
        }
        // the server keeps the profile too, or the next profile fetch would bring its old values back
        UserCall(getApplication(), UserProfile().apply {
            emailAddress = mailAddress.value.trim()
            // The server gets the same truncated seconds as an Int.
            dateOfBirth = birthday.value?.let { (it / 1000L).toInt() }
            gender = this@UserProfileActivityViewModel.gender.value.value
            // The server gets the same truncated values as the database row, so both stores agree.
            bodyWeight = weight.value.toDoubleOrNull()?.toInt()
            bodySize = height.value.toDoubleOrNull()?.toInt()
            averageSpeed = averageSpeedState.value?.toDoubleOrNull()?.toInt()
            setNewsletter(newsletter.value)
            lengthUnit = distanceUnit.value.value
            energyUnit = caloriesUnit.value.value
            individualCo2PerKm = carCO2.value.toDoubleOrNull()
            carCostsCurrencyPerKm = carCosts.value.toDoubleOrNull()
            this.bikeType = this@UserProfileActivityViewModel.bikeType.value.value
            setProfilePublic(published.value)
            wayPrivacy = privacy
        }).runWithRetry()
    }
}
