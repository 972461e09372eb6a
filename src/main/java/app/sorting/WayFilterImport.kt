package app.sorting

import android.content.Context
import android.content.Intent
import app.routing.WayMode
import app.routing.WayPlanningTab
import app.ui.screens.ActivityFactory
import fileio.FormatPattern
import fileio.GeodataImportCoroutine
import fileio.ImportResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.R
import java.io.File

/**
 * Imports the cached file while the progress dialog shows; a failed import posts the file-open error. The imported way
 * (stored hidden) opens in its details, where the user saves it, as the home screen's import does.
 */
suspend fun WayFilterViewModel.importFile(context: Context, pattern: FormatPattern, file: File) {
    progressTitle.value = R.string.WaysFilterImported
    val result = try {
        withContext(Dispatchers.IO, GeodataImportCoroutine(context, file, null, 0) as suspend CoroutineScope.() -> ImportResult)
    } finally {
        progressTitle.value = null
    }
    val way = result.format
    if (way == null) message.value = R.string.FileOpenError
    else context.startActivity(Intent(context, ActivityFactory.get(context).wayPlanningAndDetailsActivityClass).putExtra("_id", way.localId)
        .putExtra("way_details_mode", WayMode.EXTERNAL).putExtra("way_planning_details_starting_mode", WayPlanningTab.DETAILS))
    refresh()
}
