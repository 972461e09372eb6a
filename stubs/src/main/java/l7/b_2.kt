// Stand-in: androidx.sqlite's SQLiteDriver under its R8 name (e = open, r = hasConnectionPool; a_2 = SQLiteConnection); hands on to androidx.sqlite.
package l7

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver

typealias a_2 = SQLiteConnection

interface b_2 : SQLiteDriver {
    fun e(p0: String): a_2
    fun r(): Boolean

    override fun open(fileName: String): SQLiteConnection = e(fileName)
}
