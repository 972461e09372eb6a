// Stand-in: Room's DBUtil.performBlocking/performSuspending under invented names; hands on to androidx.room.util.DBUtil.
package kd

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object ContinentNames {
    @JvmStatic
    fun <R> runQuery(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performBlocking(db, readOnly, inTransaction, block)

    suspend fun <R> performQuery(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, readOnly, inTransaction, block)
}
