// Stand-in: SupportSQLiteOpenHelper.Factory under its R8 name (b = create; a_2 = its Configuration, c_2 = SupportSQLiteOpenHelper); hands on to androidx.sqlite.db.
package m7

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias a_2 = SupportSQLiteOpenHelper.Configuration
typealias c_2 = SupportSQLiteOpenHelper

interface b_2 : SupportSQLiteOpenHelper.Factory {
    fun b(p0: a_2): c_2

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper = b(configuration)
}
