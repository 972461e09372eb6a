// Stand-in: R8-minified DataStoreFactory.create with defaults (migrations, scope); hands on to androidx.datastore.core.DataStoreFactory.
package e5

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import java.io.File

object g_2 {
    /**
     * mask is ignored; migrations and scope keep DataStoreFactory defaults.
     */
    @JvmStatic
    fun <T> a(serializer: Serializer<T>, corruptionHandler: ReplaceFileCorruptionHandler<T>?, produceFile: () -> File, mask: Int): DataStore<T> =
        DataStoreFactory.create(serializer, corruptionHandler, produceFile = produceFile)
}
