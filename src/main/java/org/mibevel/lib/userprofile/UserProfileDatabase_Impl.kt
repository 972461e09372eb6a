/*
 * Room database implementation backed by a single "user_profile" table. The profile DAO is created
 * lazily on first call and then reused. Clearing, invalidation tracking and the open delegate all
 * name only that table. No auto-migrations or migration specs are declared, and
 * UserProfileOpenHelper handles schema creation and opening.
 */
package org.mibevel.lib.userprofile

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import database.UserProfileOpenHelper
import app.userprofile.ProfileRepository
import app.ui.DispatchedAction

import kotlin.reflect.KClass

@Suppress("ktlint")
class UserProfileDatabase_Impl : UserProfileDatabase() {

    /**
     * Lazy ensures the DAO is built at most once per database instance.
     */
    private val lazyUserProfileDao: Lazy<ProfileRepository> = lazy(DispatchedAction(this, 14)) as Lazy<ProfileRepository>

    override fun userProfileDao(): ProfileRepository {
        return lazyUserProfileDao.value
    }

    override fun clearAllTables() {
        // The false argument is passed to performClear together with the one table name.
        performClear(false, "user_profile")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
        val viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
        // Empty shadow and view maps mean only direct changes to "user_profile" are tracked.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "user_profile")
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return UserProfileOpenHelper(this)
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        map[ProfileRepository::class] = emptyList()
        return map
    }
}
