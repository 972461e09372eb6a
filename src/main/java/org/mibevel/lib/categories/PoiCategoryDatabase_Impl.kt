/*
 * Room database implementation for the single poi_category table. Room calls the create methods to
 * get an open delegate, an invalidation tracker watching that table and an empty set of
 * auto-migrations, while categoryFetcher hands out one CategoryFetcher built on first use and
 * bound to this database.
 */
package org.mibevel.lib.categories

import app.bootstrap.CategoryFetcher
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import database.DatabaseOpenDelegate

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PoiCategoryDatabase_Impl : PoiCategoryDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent callers of categoryFetcher share a single
   * instance.
   */
  private val poiCategoryDaoLazy: Lazy<CategoryFetcher> = lazy {
    CategoryFetcher(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

  /**
   * The two empty maps mean no shadow tables and no views are registered, so only poi_category is
   * watched for changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, LinkedHashMap(), LinkedHashMap(), "poi_category")

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(CategoryFetcher::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty because this database declares no auto-migration specs; createAutoMigrations likewise
   * returns no migrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return mutableListOf<Migration>()
  }

  public override fun categoryFetcher(): CategoryFetcher = poiCategoryDaoLazy.value

  public override fun clearAllTables() {
    // Passing false tells Room the table has no foreign keys, so rows are deleted without
    // deferring foreign-key checks.
    performClear(false, "poi_category")
  }
}
