// Stand-in: Room's connection manager state under an invented name (d = its DatabaseConfiguration, e = the RoomOpenDelegate, b = configured, c = initializing); a configures a first connection (journal mode, synchronous, busy timeout, create or open through the delegate), f a later one; hands on to androidx.room and androidx.sqlite.
package app.profile.queries

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection

class a0_2(@JvmField val d: Any?, @JvmField val e: Any?) {
    @JvmField var b = false
    @JvmField var c = false

    companion object {
        @JvmStatic
        fun f(connection: SQLiteConnection) {
            kd.d_2.s(connection, "PRAGMA busy_timeout = 3000")
        }

        @JvmStatic
        fun a(manager: a0_2, connection: SQLiteConnection) {
            val config = manager.d as DatabaseConfiguration
            val delegate = manager.e as RoomOpenDelegate
            val wal = config.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
            kd.d_2.s(connection, if (wal) "PRAGMA journal_mode = WAL" else "PRAGMA journal_mode = TRUNCATE")
            kd.d_2.s(connection, if (wal) "PRAGMA synchronous = NORMAL" else "PRAGMA synchronous = FULL")
            f(connection)
            val version = connection.prepare("PRAGMA user_version").use { if (it.step()) it.getLong(0).toInt() else 0 }
            if (version == 0) {
                delegate.createAllTables(connection)
                delegate.onCreate(connection)
                kd.d_2.s(connection, "PRAGMA user_version = " + delegate.version)
            }
            delegate.onOpen(connection)
            manager.b = true
        }
    }
}
