// Stand-in: Room's pooled connection seen by the invalidation tracker (R8 name c7.s0_2): in-transaction check, a transaction and SQL; hands on to androidx.room.Transactor.
package c7

import androidx.room.Transactor
import androidx.room.execSQL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class s0_2(@JvmField val real: Transactor) {
    fun d(continuation: Continuation<Any?>): Any? =
        (suspend { real.inTransaction() }).startCoroutineUninterceptedOrReturn(continuation)

    fun a(type: r0_2, block: suspend (Any?) -> Unit, continuation: Continuation<Any?>): Any? =
        (suspend { real.withTransaction(Transactor.SQLiteTransactionType.valueOf(type.name)) { block(this) } })
            .startCoroutineUninterceptedOrReturn(continuation)

    suspend fun execSQL(sql: String) = real.execSQL(sql)
}
