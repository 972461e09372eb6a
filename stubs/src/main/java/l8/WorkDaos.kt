// Stand-in: the insert adapters of WorkManager's DAO impls under their R8 names (field b, insert H); the same statements as androidx.work.impl.model.*Dao_Impl.
package l8

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Data
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.Preference
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkTag

class InsertAdapter<T>(private val sql: String, private val bind: (SQLiteStatement, T) -> Unit) {
    fun H(connection: SQLiteConnection, entity: T) {
        val statement = connection.prepare(sql)
        try {
            bind(statement, entity)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

class b_2 {
    @JvmField val b = InsertAdapter<Dependency>("INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)") { s, e ->
        s.bindText(1, e.workSpecId); s.bindText(2, e.prerequisiteId)
    }
}

class d_2 {
    @JvmField val b = InsertAdapter<Preference>("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)") { s, e ->
        s.bindText(1, e.key); e.value?.let { s.bindLong(2, it) } ?: s.bindNull(2)
    }
}

class h_2 {
    @JvmField val b = InsertAdapter<SystemIdInfo>("INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)") { s, e ->
        s.bindText(1, e.workSpecId); s.bindLong(2, e.generation.toLong()); s.bindLong(3, e.systemId.toLong())
    }
}

class k_2 {
    @JvmField val b = InsertAdapter<WorkName>("INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)") { s, e ->
        s.bindText(1, e.name); s.bindText(2, e.workSpecId)
    }
}

class m_2 {
    @JvmField val b = InsertAdapter<WorkProgress>("INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)") { s, e ->
        s.bindText(1, e.workSpecId); s.bindBlob(2, Data.toByteArrayInternalV1(e.progress))
    }
}

class b0_2 {
    @JvmField val b = InsertAdapter<WorkTag>("INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)") { s, e ->
        s.bindText(1, e.tag); s.bindText(2, e.workSpecId)
    }
}
