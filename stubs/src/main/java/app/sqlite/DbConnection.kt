// Stand-in: androidx.sqlite's SQLiteConnection under the app's name; a typealias.
package app.sqlite

typealias DbConnection = androidx.sqlite.SQLiteConnection
