// Stand-in: DataStore's corruption handler, not suspending; hands on to androidx.datastore.core.CorruptionException.
package storage

import androidx.datastore.core.CorruptionException

interface CorruptionHandler {
    fun handleCorruption(e: CorruptionException): Any?
}
