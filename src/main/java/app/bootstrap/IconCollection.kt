package app.bootstrap

import org.mibevel.lib.categories.PoiCategoryDatabase

/** The icon names of the root categories, gathered once for the map's icon sprite. */
object IconCollection {
    @JvmStatic
    var instance: Set<String>? = null

    suspend fun initInstance(db: PoiCategoryDatabase) {
        val fetcher = db.categoryFetcher()
        val names = LinkedHashSet<String>()
        for (section in 0..fetcher.getPoiMode()) {
            fetcher.getRootCategories(section).mapTo(names) { it.iconName }
        }
        instance = names
    }
}
