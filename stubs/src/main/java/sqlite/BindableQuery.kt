// Stand-in: androidx.sqlite's SupportSQLiteQuery (its SQL as display name, and binding its arguments to a program) under an invented name.
package sqlite

import app.sqlite.SqliteProgram

interface BindableQuery {
    fun getDisplayName(): String
    fun bindArguments(sqliteProgram: SqliteProgram)
}
