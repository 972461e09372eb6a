/*
 * Computes a count for the home screen and publishes it through the owner's mutableCount.
 * loadCounts first runs runStartupCheck and stores its result in owner.counter, then adds the
 * value returned by initWayDatabase.
 */
package app.home2

import android.app.Application
import androidx.room.util.performSuspending
import app.bootstrap.StartupTask
import app.net.ssl.ViewFinder
import app.ui.SwitchLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.lib.data.way.WayDatabase
import java.lang.ref.WeakReference

class DatabaseInitCoroutine(
    private val owner: HomeViewModel
) {
    /**
     * Runs SwitchLambda(14) through Room's performSuspending on the way database and returns its
     * result untyped.
     */
    suspend fun initWayDatabase(): Any? {
        val repository = WayDatabase
            .getInstance(owner.getApplication<Application>())
            .wayDao()
        val database = repository.database
        return performSuspending(
            database,
            true,
            false,
            SwitchLambda(14)
        )
    }

    suspend fun loadCounts() {
        owner.counter = runStartupCheck()
        // A null database result counts as 0, and a non-null result that is not an Int makes the
        // cast throw.
        owner.mutableCount.value = ((initWayDatabase() as Int?) ?: 0) + owner.counter
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun runStartupCheck(): Int {
        // Gives 0 when ViewFinder reports disabled, when the weak reference to the application is
        // empty, or when StartupTask on the IO dispatcher returns null.
        return if (!ViewFinder.isDisabled(owner.getApplication<Application>())) {
            val context = WeakReference(owner.getApplication<Application>()).get()
            val result = if (context != null) {
                withContext(
                    Dispatchers.IO,
                    StartupTask(context, 3, null) as suspend CoroutineScope.() -> Int?
                )
            } else {
                null
            }
            result ?: 0
        } else {
            0
        }
    }
}
