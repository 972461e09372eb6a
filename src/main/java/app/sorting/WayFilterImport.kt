package app.sorting

import android.content.Context
import fileio.FormatPattern
import fileio.GeodataImportCoroutine
import fileio.ImportResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.R
import java.io.File

/** Imports the cached file while the progress dialog shows; a failed import posts the file-open error. */
suspend fun WayFilterViewModel.importFile(context: Context, pattern: FormatPattern, file: File) {
    progressTitle.value = R.string.WaysFilterImported
    val result = try {
        withContext(Dispatchers.IO, GeodataImportCoroutine(context, file, null, 0) as suspend CoroutineScope.() -> ImportResult)
    } finally {
        progressTitle.value = null
    }
    if (result.format == null) message.value = R.string.FileOpenError
    refresh()
}
