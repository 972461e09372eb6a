/*
 * Reads user-profile settings through Room queries built by t0_2 and falls back to preferences,
 * fixed numbers or the locale when a query yields null. Every reader first gets the shared
 * database through getDatabase, which builds it on first use. The profile count and the
 * preference-based default speed are kept in object fields. countProfiles blocks its calling
 * thread with runBlocking, while the other readers suspend.
 */
package app.userprofile

import android.content.Context
import androidx.room.Room
import androidx.room.util.performSuspending
import app.profile.queries.QueryMapper as t0_2
import kotlinx.coroutines.runBlocking
import org.mibevel.lib.userprofile.UserProfileDatabase
import app.persistence.UserPrefs
import app.preview.WayVisibility
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

object ProfileDefaults2 {

    private var database: UserProfileDatabase? = null
    private var cachedCount: Int? = null
    private var cachedDefaultSpeed: Int? = null

    fun isProfileConfigured(context: Context): Boolean {
        // This is true only when the count is positive and the stored access token is not blank,
        // so a null count, which becomes -1, makes it false.
        return countProfiles(context) > 0 &&
            !UserPrefs.getInstance(context).getAccessToken().isBlank()
    }

    fun countProfiles(context: Context): Int {
        val db = getDatabase(context)

        // countProfiles reads the cache but never writes it, so until a suspend reader fills it,
        // every call runs the query again.
        cachedCount?.let {
            return it
        }

        return runBlocking(EmptyCoroutineContext) {
            (performSuspending(db.userProfileDao().database, true, false, t0_2(2)) as Int?) ?: -1
        }
    }

    suspend fun refreshCachedCount(context: Context) {
        val db = getDatabase(context)
        // This overwrites the cache even when a value is already there, and a null query result is
        // stored as -1.
        cachedCount = (performSuspending(db.userProfileDao().database, true, false, t0_2(2)) as Int?) ?: -1
    }

    suspend fun fetchCachedCount(context: Context): Int {
        val db = getDatabase(context)

        cachedCount?.let { return it }
        cachedCount = (performSuspending(db.userProfileDao().database, true, false, t0_2(2)) as Int?) ?: -1
        return cachedCount!!
    }

    suspend fun getProfileVisibility(context: Context): Int {
        val db = getDatabase(context)
        // A missing profile row gives the PUBLIC raw value.
        val profile = performSuspending(db.userProfileDao().database, true, false, t0_2(5)) as UserProfile2?
        val visibility = profile?.wayPrivacy ?: WayVisibility.PUBLIC.rawValue
        return visibility
    }

    suspend fun getDefaultSpeed(context: Context): Int {
        val db = getDatabase(context)

        // Once the preference fallback is cached, later calls return it without querying the
        // database again, even if a stored value appears later.
        cachedDefaultSpeed?.let {
            return it
        }

        // The stored value is returned as is; only the preference fallback is cached
        (performSuspending(db.userProfileDao().database, true, false, t0_2(11)) as Int?)?.let {
            return it
        }

        // The float preference is truncated, so 22.7 gives 22, and 20 is used when the key is
        // absent.
        val speed = UserPrefs.getInstance(context).prefs.getFloat("pref_default_speed", 20f).toInt()
        cachedDefaultSpeed = speed
        return speed
    }

    suspend fun getDefaultLimit(context: Context): Int {
        // A null result gives 10.
        return (performSuspending(getDatabase(context).userProfileDao().database, true, false, t0_2(7)) as Int?) ?: 10
    }

    suspend fun getCountryDefault(context: Context): Int {
        (performSuspending(getDatabase(context).userProfileDao().database, true, false, t0_2(8)) as Int?)?.let {
            return it
        }

        // Only when the query gives null does the default locale decide: "US" gives 20, and "DE"
        // or an empty country gives 10.
        return when (Locale.getDefault().country) {
            "US", "MM", "LR" -> 20
            else -> 10
        }
    }

    /**
     * The method is synchronized on the object, so two callers racing on first use cannot both
     * build a database.
     */
    @Synchronized
    fun getDatabase(context: Context): UserProfileDatabase {
        if (database == null) {
            database = Room.databaseBuilder(
                context,
                UserProfileDatabase::class.java,
                "mibevel-user_profile"
            ).addMigrations(
                UserProfileDatabase.MIGRATION_1_2,
                UserProfileDatabase.MIGRATION_2_3,
                UserProfileDatabase.MIGRATION_3_4
            ).build()
        }
        return database!!
    }
}
