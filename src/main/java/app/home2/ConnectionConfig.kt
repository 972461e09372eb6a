// The app's own one-argument lambdas that share this class, written from their callers: 23 the search field's
// active-state callback (LambdaDispatcher: nothing to do), 27 the initializer of StatisticsViewModel's factory,
// 29 the iso codes of all offline map areas (PurchaseUnlocker, read in the grid database's connection).
package app.home2

import android.app.Application
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.sqlite.SQLiteConnection
import app.statistics.StatisticsViewModel

class ConnectionConfig(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        23 -> {
            p1 as Boolean
            Unit
        }
        27 -> StatisticsViewModel(checkNotNull((p1 as CreationExtras)[APPLICATION_KEY]) as Application)
        29 -> {
            val statement = (p1 as SQLiteConnection).prepare("SELECT iso_code FROM grid_area")
            try {
                val result = ArrayList<String>()
                while (statement.step()) {
                    result.add(statement.getText(0))
                }
                result
            } finally {
                statement.close()
            }
        }
        else -> throw IllegalArgumentException("ConnectionConfig kind $kind")
    }
}
