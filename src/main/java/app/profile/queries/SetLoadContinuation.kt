/*
 * Works as a suspend function whose kind selects its input. Kind 0 loads the set from a
 * connection. Any other kind opens an immediate transaction on a runner and re-enters with kind 0
 * inside it.
 */
package app.profile.queries

import android.database.SQLException
import androidx.sqlite.SQLiteConnection as DbConnection

internal class SetLoadContinuation(
    private val owner: TransformListener,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> owner.loadSet(input as DbConnection)
        else -> loadSetInTransaction(input as TransactionRunner)
    }

    // Nothing is read while a transaction is already open; a failing read yields an empty set.
    private suspend fun loadSetInTransaction(runner: TransactionRunner): Any? {
        if (runner.inTransaction()) {
            return emptySet<Any?>()
        }
        return try {
            // A fresh instance with kind 0 is the transaction body, so owner.loadSet runs on the
            // connection that the transaction supplies.
            runner.withTransaction(TransactionMode.IMMEDIATE, SetLoadContinuation(owner, 0)) as Set<*>
        } catch (e: SQLException) {
            emptySet<Any?>()
        }
    }
}
