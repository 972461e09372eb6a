// Stand-in: Room's Transactor.SQLiteTransactionType (R8 name c7.r0_2); hands on to androidx.room.Transactor.SQLiteTransactionType.
package c7

enum class r0_2 { DEFERRED, IMMEDIATE, EXCLUSIVE }
