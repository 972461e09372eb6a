// Stand-in: Room's DBUtil.performSuspending under an invented name; hands on to androidx.room.util.DBUtil.
package app.coroutines5

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object ContinentNames {
    suspend fun <R> execute(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, readOnly, inTransaction, block)
}
