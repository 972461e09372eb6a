/*
 * Builds an in-memory category database from JSON assets and turns its rows into list models for
 * category pickers and map settings. openDatabase must finish first, because it stores the
 * database in the shared field; both load methods return an empty list while that field is null.
 * parseCategories walks nested JSON arrays and inserts each category through a CategoryFetcher,
 * recursing for children. The collect methods read back one section at a time and add separator or
 * header entries between sections.
 */
package app.bootstrap

import android.content.Context
import android.widget.Toast
import app.category.DataModule
import app.category.DataModuleImpl
import app.category.FavoritesCategory
import app.category.GoalsCategory
import app.category.NoOpDataModule
import app.net.ssl.ViewFinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.mibevel.lib.R
import org.mibevel.lib.categories.PoiCategoryDatabase
import org.mibevel.lib.ui.MapSettingsActivity
import timber.log.Timber

object CategoryLoader {

    /**
     * Serialises openDatabase so that concurrent callers cannot each build and fill a separate
     * database.
     */
    val mutex = Mutex()
    @JvmField
    var database: PoiCategoryDatabase? = null

    // Inserts the categories of the given JSON and, recursively, their children.
    @JvmStatic
    @Throws(JSONException::class)
    fun parseCategories(parentId: Long?, json: String, db: CategoryFetcher) {
        // Built outside the try, so a malformed top-level string throws to the caller. A bad entry
        // inside is only logged, and it stops the rest of that string's parsing.
        val categories = JSONArray(json)
        try {
            // The index of each outer array becomes the section number of every category inside
            // it. For example, [[a,b],[c]] puts a and b in section 0 and c in section 1.
            for (i in 0 until categories.length()) {
                val categoryArr = categories.getJSONArray(i)
                for (j in 0 until categoryArr.length()) {
                    val category = categoryArr.getJSONObject(j)
                    val catName = category.getString("catName")
                    val transKey = category.getString("transKey")
                    val iconName = category.getString("iconName")
                    // The flag is true only when the key is present and equals 1. A missing key or
                    // any other number gives false.
                    val catMode = category.has("catMode") && category.getInt("catMode") == 1
                    val overlayMode =
                        category.has("overlayMode") && category.getInt("overlayMode") == 1
                    val bringToTop =
                        if (category.has("bringToTop")) category.getBoolean("bringToTop") else false
                    val solrCore =
                        if (category.has("solrCore")) category.getString("solrCore") else null
                    // Unlike the other optional flags, a missing distanceFilter defaults to true.
                    val distanceFilter =
                        if (category.has("distanceFilter")) category.getBoolean("distanceFilter") else true
                    val isChildCategory = !category.isNull("children")

                    val poiCategory = PoiCategory(
                        id = 0L,
                        parentId = parentId,
                        section = i,
                        name = catName,
                        translationKey = transKey,
                        iconName = iconName,
                        isPaidSearch = catMode,
                        isPaidOverlay = overlayMode,
                        bringToTop = bringToTop,
                        solrCore = solrCore,
                        distanceFilter = distanceFilter,
                        hasChildren = isChildCategory
                    )
                    // The id is passed as 0, and the id returned here becomes the parentId of this
                    // category's children.
                    val newId = db.insertCategory(poiCategory)

                    if (isChildCategory) {
                        // The children value is read as a string and parsed again with the same
                        // nested-array shape, so nesting can go to any depth.
                        parseCategories(newId, category.getString("children"), db)
                    }
                }
            }
        } catch (e: JSONException) {
            Timber.e(e, "Cannot parse category: $json")
        }
    }

    suspend fun openDatabase(context: Context): PoiCategoryDatabase? = mutex.withLock {
        var db = database
        if (db == null) {
            db = withContext(Dispatchers.IO) {
                val db = androidx.room.Room.inMemoryDatabaseBuilder(context, PoiCategoryDatabase::class.java).build()
                // Seeding happens only when getCategoryInsert returns null. Because the database
                // is in memory, it is built and filled again in each process.
                if (db.categoryFetcher().getCategoryInsert() == null) {
                    // The resource holds asset file names separated by ";". Each file is read in
                    // full and parsed as top-level categories.
                    val categoryFileAsset: Array<String> =
                        context.getString(R.string.categories_json).split(";").toTypedArray()

                    if (categoryFileAsset.isNotEmpty()) {
                        // All asset files are inserted in one transaction.
                        db.runInTransaction {
                            val fetcher = db.categoryFetcher() ?: return@runInTransaction
                            for (asset in categoryFileAsset) {
                                val json = context.assets.open(asset).bufferedReader().use { it.readText() }
                                parseCategories(null, json, fetcher)
                            }
                        }
                        if (context.resources.getBoolean(R.bool.icon_sprite)) {
                            IconCollection.initInstance(db)
                        }
                    } else {
                        Toast.makeText(
                            context,
                            context.getString(R.string.error_missing_categories),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                // The shared field is assigned inside the lock, so later callers get this instance
                // instead of building another.
                this@CategoryLoader.database = db
                db
            }
        }
        db
    }

    suspend fun collectCategories(
        categoryCount: Int,
        parentId: Long?,
        db: CategoryFetcher,
        activity: android.content.Context
    ): ArrayList<DataModule> {
        val categories = ArrayList<DataModule>()
        // Section 0 is followed by a separator, Goals unless is_impulse_app is set, and Favorites.
        // Each later section gets a leading separator. For count 2 the order is: section-0 items,
        // separator, Goals, Favorites, separator, section-1 items.
        for (i in 0 until categoryCount) {
            if (i > 0) {
                categories.add(NoOpDataModule())
            }

            if (parentId != null) {
                categories.addAll(
                    db.getCategories(parentId, i).map { DataModuleImpl(it) }
                )
            } else {
                categories.addAll(
                    db.getRootCategories(i).map { DataModuleImpl(it) }
                )
            }
            if (i == 0) {
                categories.add(NoOpDataModule())
                // Add Goals category
                if (!activity.resources.getBoolean(R.bool.is_impulse_app)) {
                    categories.add(GoalsCategory(activity))
                }
                // Add Favorites category
                categories.add(FavoritesCategory(activity))
            }
        }
        return categories
    }

    suspend fun loadChildCategories(parentId: Long?): ArrayList<PoiCategoryListItem> {
        val categories = ArrayList<PoiCategoryListItem>()
        val db = database ?: return categories
        val fetcher = db.categoryFetcher() ?: return categories

        if (parentId == null) {
            // getPoiMode is treated as the highest root section index, so adding 1 gives the
            // number of sections to read.
            val categoryCount = fetcher.getPoiMode() + 1
            categories.addAll(collectCategoryItems(categoryCount, null, fetcher))
        } else {
            // For a parent, the sections read run from 0 up to its child count.
            val categoryCount = fetcher.getCategoryChildCount(parentId) + 1
            categories.addAll(collectCategoryItems(categoryCount, parentId, fetcher))
        }
        return categories
    }

    suspend fun collectCategoryItems(
        categoryCount: Int,
        parentId: Long?,
        db: CategoryFetcher
    ): ArrayList<PoiCategoryListItem> {
        val categories = ArrayList<PoiCategoryListItem>()
        for (i in 0 until categoryCount) {
            if (i > 0) {
                // A header item has no category and separates two sections. For count 3 the order
                // is: items 0, header, items 1, header, items 2.
                categories.add(PoiCategoryListItem(category = null, isChecked = false, isSectionHeader = true))
            }
            if (parentId != null) {
                categories.addAll(
                    db.getCategories(parentId, i).map {
                        PoiCategoryListItem(it, false, false)
                    }
                )
            } else {
                categories.addAll(
                    db.getRootCategories(i).map {
                        PoiCategoryListItem(it, false, false)
                    }
                )
            }
        }
        return categories
    }

    suspend fun loadMapCategories(activity: MapSettingsActivity): ArrayList<DataModule> {
        val categories = ArrayList<DataModule>()
        val db = database ?: return categories
        val fetcher = db.categoryFetcher() ?: return categories

        // Root categories only. collectCategories adds the Goals and Favorites entries after
        // section 0.
        val categoryCount = fetcher.getPoiMode() + 1
        categories.addAll(collectCategories(categoryCount, null, fetcher, activity))
        return categories
    }
}
