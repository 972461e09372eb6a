package app.routing

import android.app.Application
import android.database.Cursor
import app.cookie.Cookie
import app.cookie.WayListLoader
import app.favorite.FavoriteLocation2
import app.favoritelocation.ui.FavoriteLocationViewModel
import app.route.Way2
import app.sync.SyncNotifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.lib.data.favoritelocation.FavoriteLocationDatabase

/**
 * Kind 5 stores the favorites' new order and asks for a sync; the cursor form reads the loaded
 * ways (at most [limit] when set) and reports them to the loader's list view on the main thread.
 */
class FavoriteRouteSuspendLambda private constructor(private val kind: Int, private val args: Array<Any?>) :
    suspend (CoroutineScope) -> Unit {

    constructor(favorites: List<*>, viewModel: FavoriteLocationViewModel, completion: Continuation<*>?, kind: Int) :
        this(kind, arrayOf(favorites, viewModel))

    constructor(cursor: Cursor, replacement: Cookie?, limit: Int?, loader: WayListLoader, count: Int, completion: Continuation<*>?) :
        this(-1, arrayOf(cursor, replacement, limit, loader, count))

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 5) {
            val viewModel = args[1] as FavoriteLocationViewModel
            val application = viewModel.getApplication<Application>()
            val dao = FavoriteLocationDatabase.instanceLock.getFavoriteLocationDatabase(application).favoriteLocationDao()
            for (favorite in args[0] as List<*>) {
                dao.dispatchWith(favorite as FavoriteLocation2)
            }
            SyncNotifier.requestSync(application, true)
            return
        }
        val cursor = args[0] as Cursor
        val limit = args[2] as Int?
        val loader = args[3] as WayListLoader
        val ways = ArrayList<Way2>()
        cursor.use {
            // The query has no OFFSET: the page starts at the cookie's offset.
            if (it.moveToPosition((args[1] as Cookie?)?.offset ?: 0)) {
                do {
                    // A summary query (the cookie's fullDataset false) holds WaySummaryColumns only.
                    ways.add(Way2().apply { if ((args[1] as Cookie?)?.fullDataset == false) readSummary(it) else readFromCursor(it) })
                } while ((limit == null || ways.size < limit) && it.moveToNext())
            }
        }
        withContext(Dispatchers.Main) { loader.listView.onWaysLoaded(args[4] as Int, ways) }
    }

    /** The columns of WaySummaryColumns.PROJECTION, in its order. */
    private fun Way2.readSummary(cursor: Cursor) {
        localId = cursor.getLong(0)
        serverId = cursor.getLong(1)
        title = cursor.getString(2) ?: ""
        tstamp = cursor.getLong(3)
        crdate = cursor.getLong(4)
        distance = cursor.getDouble(5)
        modified = cursor.getInt(6)
        duration = cursor.getLong(7)
        uuid = cursor.getString(8) ?: uuid
        waySource = cursor.getInt(9)
        wayType = cursor.getInt(10)
        osmRelationsId = cursor.getLong(11)
        premiumWayValue = cursor.getInt(12)
    }
}
