// Stand-in: androidx.sqlite's SQLiteDriver (opens a connection by name) under an invented name; the connection is the real SQLiteConnection.
package driver

import androidx.sqlite.SQLiteConnection

interface DatabaseDriver {
    fun openDatabase(str: String): SQLiteConnection?
}
