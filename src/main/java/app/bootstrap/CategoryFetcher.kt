/*
 * Reads and writes rows of the poi_category table through Room's prepared statements and maps them
 * to PoiCategory. The single insert binds a category's twelve fields through InsertAdapter in
 * column order. It runs as a blocking write inside a transaction and returns the new row id. Every
 * query suspends and runs read-only; the ones returning whole rows share readAll, which finds
 * columns by name and steps through the result, while the rest read one column or aggregate
 * directly.
 */
package app.bootstrap

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** Data access for the poi_category table of PoiCategoryDatabase. */
class CategoryFetcher(private val db: RoomDatabase) {

    /** Binds a category to the 12 parameters of the poi_category insert. */
    val insertAdapter = InsertAdapter()

    class InsertAdapter {
        // Parameter positions follow the column list of insertCategory's INSERT, so the two must
        // change together; parentId and solrCore are bound as SQL NULL when absent.
        fun i(s: SQLiteStatement, category: PoiCategory) {
            s.bindLong(1, category.id)
            category.parentId?.let { s.bindLong(2, it) } ?: s.bindNull(2)
            s.bindLong(3, category.section.toLong())
            s.bindText(4, category.name)
            s.bindText(5, category.translationKey)
            s.bindText(6, category.iconName)
            s.bindBoolean(7, category.isPaidSearch)
            s.bindBoolean(8, category.isPaidOverlay)
            s.bindBoolean(9, category.bringToTop)
            category.solrCore?.let { s.bindText(10, it) } ?: s.bindNull(10)
            s.bindBoolean(11, category.distanceFilter)
            s.bindBoolean(12, category.hasChildren)
        }
    }

    /**
     * nullif turns an id of 0 into NULL, and with OR ABORT a constraint conflict ends the
     * statement with an error instead of writing the row.
     */
    fun insertCategory(category: PoiCategory): Long = performBlocking(db, false, true) { connection ->
        connection.prepare("INSERT OR ABORT INTO `poi_category` (`id`,`parent_id`,`section`,`name`,`trans_key`,`icon_name`,`is_paid_search`,`is_paid_overlay`,`bring_to_top`,`solr_core`,`distance_filter`,`has_children`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)").use { s ->
            insertAdapter.i(s, category)
            s.step()
        }
        // Read on the same connection inside the same transaction, after step, so it reports the
        // row this insert just wrote.
        getLastInsertedRowId(connection)
    }

    /**
     * Root categories are the rows with a NULL parent_id; the section narrows them to one group.
     */
    suspend fun getRootCategories(section: Int): List<PoiCategory> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM poi_category WHERE parent_id IS NULL AND section = ?").use { s ->
            s.bindLong(1, section.toLong())
            readAll(s)
        }
    }

    suspend fun getCategories(parentId: Long, section: Int): List<PoiCategory> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM poi_category WHERE parent_id = ? AND section = ?").use { s ->
            s.bindLong(1, parentId)
            s.bindLong(2, section.toLong())
            readAll(s)
        }
    }

    suspend fun getCategoryById(id: Long): PoiCategory = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM poi_category WHERE id = ?").use { s ->
            s.bindLong(1, id)
            // An unknown id throws instead of returning null, so callers must pass an id that
            // exists.
            readAll(s).firstOrNull() ?: throw IllegalStateException("No poi_category row with id $id")
        }
    }

    suspend fun getCategoryId(name: String): Long? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT id FROM poi_category WHERE name = ? LIMIT 1").use { s ->
            s.bindText(1, name)
            // Only the first matching row counts; no row, or a NULL id, yields null.
            if (s.step() && !s.isNull(0)) s.getLong(0) else null
        }
    }

    /** Highest section of the root categories. */
    suspend fun getPoiMode(): Int = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT MAX(section) FROM poi_category WHERE parent_id IS NULL").use { s ->
            if (s.step()) s.getLong(0).toInt() else 0
        }
    }

    /** Highest section among the children of [parentId]. */
    suspend fun getCategoryChildCount(parentId: Long): Int = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT MAX(section) FROM poi_category WHERE parent_id = ?").use { s ->
            s.bindLong(1, parentId)
            // The result is the highest child section, not a row count: children in sections 0 and
            // 2 give 2.
            if (s.step()) s.getLong(0).toInt() else 0
        }
    }

    /**
     * One placeholder is generated per id, so [3, 7] gives IN (?,?) with 3 bound at position 1 and
     * 7 at position 2; each entry is cast to Number, so a null or non-numeric entry throws.
     */
    suspend fun getByIds(ids: List<Any?>): List<PoiCategory> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM poi_category WHERE id IN (" + ids.joinToString(",") { "?" } + ")").use { s ->
            ids.forEachIndexed { i, id -> s.bindLong(i + 1, (id as Number).toLong()) }
            readAll(s)
        }
    }

    /** Any row, or null while the table is still empty. */
    fun getCategoryInsert(): PoiCategory? = performBlocking(db, true, false) { connection ->
        connection.prepare("SELECT * FROM poi_category LIMIT 1").use { s -> readAll(s).firstOrNull() }
    }

    /**
     * Column positions are looked up by name once, before the loop, so SELECT * works whatever the
     * table's column order, and a missing column throws at once.
     */
    private fun readAll(s: SQLiteStatement): List<PoiCategory> {
        val id = getColumnIndexOrThrow(s, "id")
        val parent = getColumnIndexOrThrow(s, "parent_id")
        val section = getColumnIndexOrThrow(s, "section")
        val name = getColumnIndexOrThrow(s, "name")
        val transKey = getColumnIndexOrThrow(s, "trans_key")
        val icon = getColumnIndexOrThrow(s, "icon_name")
        val paidSearch = getColumnIndexOrThrow(s, "is_paid_search")
        val paidOverlay = getColumnIndexOrThrow(s, "is_paid_overlay")
        val top = getColumnIndexOrThrow(s, "bring_to_top")
        val solr = getColumnIndexOrThrow(s, "solr_core")
        val distance = getColumnIndexOrThrow(s, "distance_filter")
        val children = getColumnIndexOrThrow(s, "has_children")
        val result = ArrayList<PoiCategory>()
        while (s.step()) {
            // Only parent_id and solr_core are checked for NULL; every other column is read as
            // non-null.
            result.add(PoiCategory(s.getLong(id), if (s.isNull(parent)) null else s.getLong(parent), s.getLong(section).toInt(),
                s.getText(name), s.getText(transKey), s.getText(icon), s.getBoolean(paidSearch), s.getBoolean(paidOverlay),
                s.getBoolean(top), if (s.isNull(solr)) null else s.getText(solr), s.getBoolean(distance), s.getBoolean(children)))
        }
        return result
    }
}
