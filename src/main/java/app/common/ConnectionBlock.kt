package app.common

import androidx.sqlite.SQLiteConnection

/** Write lambdas on the user profile table, run through performSuspending; kind 12 stores the energy unit. */
class ConnectionBlock(val value: Int, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        when (kind) {
            12 -> {
                val statement = connection.prepare("UPDATE user_profile SET energy_unit = ?")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> throw IllegalArgumentException("ConnectionBlock kind $kind")
        }
        return Unit
    }
}
