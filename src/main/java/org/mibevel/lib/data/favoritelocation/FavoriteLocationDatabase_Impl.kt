package org.mibevel.lib.data.favoritelocation

import app.favorite.SyncCoordinator
import app.profile.queries.j_2
import app.profile.queries.k0_2
import kotlin.reflect.KClass
import storage.OpenDelegate

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class FavoriteLocationDatabase_Impl : FavoriteLocationDatabase() {
  /**
   * Created on first access and then shared, so favoriteLocationDao always returns this one
   * instance.
   */
  private val favoriteLocationDaoLazy: Lazy<SyncCoordinator> = lazy {
    SyncCoordinator(this)
  }

  public override fun e(): k0_2 = OpenDelegate(this)

  public override fun d(): j_2 = j_2(this, LinkedHashMap(), LinkedHashMap(), "favorite_location")

  public override fun k(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // SyncCoordinator is the only key, and it maps to an empty list.
    _typeConvertersMap.put(SyncCoordinator::class, emptyList())
    return _typeConvertersMap
  }

  public override fun j(): MutableSet<KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * The argument is not read; every call returns a fresh empty list.
   */
  public override fun c(autoMigrationSpecs: LinkedHashMap<*, *>): MutableList<Any> {
    return mutableListOf<Any>()
  }

  public override fun favoriteLocationDao(): SyncCoordinator = favoriteLocationDaoLazy.value
}
