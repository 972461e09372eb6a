package app.bootstrap

import android.content.Context
import api.AppHelper
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The POI categories the user shows on the map, by the key of the parent category they were
 * picked under; kept in a file with ordinary serialization (read back by AppHelper).
 */
class CategoryHolder : Serializable {
    val categoryIdsByGroup = HashMap<String, HashSet<Long>>()
    val specialCategoryIds = HashSet<Long>()

    @Transient
    private var appContext: Context? = null

    @Synchronized
    fun addCategory(key: String, category: PoiCategory) {
        categoryIdsByGroup.getOrPut(key) { HashSet() }.add(category.id)
    }

    @Synchronized
    fun removeCategory(key: String, category: PoiCategory) {
        val ids = categoryIdsByGroup[key] ?: return
        ids.remove(category.id)
        if (ids.isEmpty()) categoryIdsByGroup.remove(key)
    }

    @Synchronized
    fun isLimitReached(context: Context): Boolean =
        categoryIdsByGroup.values.sumOf { it.size } + specialCategoryIds.size >= MAX_SELECTED_CATEGORIES

    /** The selected categories of [mode], read from the category database. */
    suspend fun getSelectedCategories(context: Context, mode: CategoryMode): List<Any?> =
        MapCoroutineTask(context, mode, this, null, 0).invoke(null) as List<Any?>

    /** The list items below the group [parentId] (or [categoryId]), or the top-level ones when neither is given (-1). */
    suspend fun getCategoryListItems(parentId: Long, categoryId: Long): List<PoiCategoryListItem> =
        CategoryLoader.loadChildCategories(if (parentId > -1L) parentId else if (categoryId > -1L) categoryId else null)

    /** Clears the selection and saves it. */
    @Synchronized
    fun reset(context: Context) {
        categoryIdsByGroup.clear()
        specialCategoryIds.clear()
        persist(context)
    }

    /** Shows or hides a category chosen directly in the map settings. */
    @Synchronized
    fun setVisible(category: PoiCategory, visible: Boolean) {
        val key = category.parentId?.toString() ?: ROOT_KEY
        if (visible) addCategory(key, category) else removeCategory(key, category)
    }

    /** Saves the selection with the context it was loaded for. */
    fun save() {
        appContext?.let { persist(it) }
    }

    @Synchronized
    fun persist(context: Context) {
        context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use { ObjectOutputStream(it).use { out -> out.writeObject(this) } }
    }

    companion object {
        private const val serialVersionUID = 1L
        private const val FILE_NAME = "navikilib_categorysettings.dat"

        /** No value for the limit shows in the tree; 10 is a placeholder. */
        const val MAX_SELECTED_CATEGORIES = 10

        @JvmStatic
        var instance: CategoryHolder? = null

        @JvmStatic
        fun getInstance(context: Context): CategoryHolder = AppHelper().loadCategorySettings(context)

        private const val ROOT_KEY = "root"

        @JvmStatic
        fun get(context: Context): CategoryHolder = getInstance(context).also { it.appContext = context.applicationContext }
    }
}
