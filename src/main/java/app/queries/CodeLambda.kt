package app.queries

import androidx.sqlite.SQLiteConnection

/** Kind 9: the ISO codes of the areas of the continent with code [code], from the grid database. */
class CodeLambda(private val code: String, private val kind: Int) : (SQLiteConnection) -> List<String> {

    override fun invoke(connection: SQLiteConnection): List<String> {
        require(kind == 9) { "query kind $kind" }
        val statement = connection.prepare("SELECT iso_code FROM continent_and_area WHERE code = ?")
        try {
            statement.bindText(1, code)
            val codes = ArrayList<String>()
            while (statement.step()) {
                codes.add(statement.getText(0))
            }
            return codes
        } finally {
            statement.close()
        }
    }
}
