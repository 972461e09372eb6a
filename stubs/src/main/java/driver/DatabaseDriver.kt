// Stand-in: androidx.sqlite's SQLiteDriver (opens a connection by name) under invented names; the connection is the real SQLiteConnection.
package driver

typealias DatabaseConnection = androidx.sqlite.SQLiteConnection

interface DatabaseDriver {
    fun openDatabase(str: String): DatabaseConnection?
}
