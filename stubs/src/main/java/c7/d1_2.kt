// Stand-in: Room's trigger-based invalidation tracker (R8 name c7.d1_2): its database, table names, observed states and the
// invalidated-table flow; starts and stops a table's tracking triggers as Room does.
package c7

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.MutableSharedFlow

class d1_2(@JvmField val a: RoomDatabase, @JvmField val g: Array<String>) {
    @JvmField val h = t_2(g.size)
    @JvmField val i = MutableSharedFlow<Set<Int>>(replay = 0, extraBufferCapacity = 1)

    suspend fun b(connection: s0_2, tableId: Int) {
        connection.real.usePrepared("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)") {
            it.bindLong(1, tableId.toLong())
            it.step()
        }
        for (trigger in TRIGGERS) {
            connection.execSQL(
                "CREATE TEMP TRIGGER IF NOT EXISTS `${triggerName(g[tableId], trigger)}` AFTER $trigger ON `${g[tableId]}` BEGIN " +
                    "UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $tableId AND invalidated = 0; END"
            )
        }
    }

    suspend fun c(connection: s0_2, tableId: Int) {
        for (trigger in TRIGGERS) {
            connection.execSQL("DROP TRIGGER IF EXISTS `${triggerName(g[tableId], trigger)}`")
        }
    }

    private fun triggerName(table: String, trigger: String) = "room_table_modification_trigger_${table}_$trigger"

    private companion object {
        val TRIGGERS = arrayOf("UPDATE", "DELETE", "INSERT")
    }
}
