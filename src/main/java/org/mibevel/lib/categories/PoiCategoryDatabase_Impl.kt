package org.mibevel.lib.categories

import app.bootstrap.CategoryFetcher
import app.profile.queries.j_2
import app.profile.queries.k0_2
import kotlin.reflect.KClass
import storage.OpenDelegate

/**
 * 12: Built on first use and then reused, so every getPoiCategoryDao call returns the same
 * instance.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PoiCategoryDatabase_Impl : PoiCategoryDatabase() {
  private val poiCategoryDaoLazy: Lazy<CategoryFetcher> = lazy {
    CategoryFetcher(this)
  }

  public override fun e(): k0_2 = OpenDelegate(this)

  public override fun d(): j_2 = j_2(this, LinkedHashMap(), LinkedHashMap(), "poi_category")

  public override fun k(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // CategoryFetcher is the only key, and it maps to an empty list.
    _typeConvertersMap.put(CategoryFetcher::class, emptyList())
    return _typeConvertersMap
  }

  public override fun j(): MutableSet<KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * The argument is ignored; each call returns a new empty list.
   */
  public override fun c(autoMigrationSpecs: LinkedHashMap<*, *>): MutableList<Any> {
    return mutableListOf<Any>()
  }

  public override fun getPoiCategoryDao(): CategoryFetcher = poiCategoryDaoLazy.value
}
