/*
 * Room database implementation for the single favorite_location table. Room calls the create
 * methods to obtain the open delegate, an invalidation tracker limited to that table and no
 * auto-migrations. favoriteLocationDao returns one SyncCoordinator built lazily and bound to this
 * database.
 */
package org.mibevel.lib.data.favoritelocation

import app.favorite.SyncCoordinator
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import database.DatabaseOpenDelegate

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class FavoriteLocationDatabase_Impl : FavoriteLocationDatabase() {
  /**
   * Built on the first favoriteLocationDao call and reused afterwards; the default synchronized
   * lazy keeps concurrent callers on one instance.
   */
  private val favoriteLocationDaoLazy: Lazy<SyncCoordinator> = lazy {
    SyncCoordinator(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

  /**
   * No shadow tables or views are passed, so change notifications cover favorite_location only.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, LinkedHashMap(), LinkedHashMap(), "favorite_location")

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(SyncCoordinator::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, matching the empty list from createAutoMigrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return mutableListOf<Migration>()
  }

  public override fun favoriteLocationDao(): SyncCoordinator = favoriteLocationDaoLazy.value

  public override fun clearAllTables() {
    // The false flag marks the table as having no foreign keys, so Room clears it without
    // deferring constraint checks.
    performClear(false, "favorite_location")
  }
}
