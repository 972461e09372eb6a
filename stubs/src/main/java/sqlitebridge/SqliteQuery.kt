// Stand-in: Room's RoomSQLiteQuery as the binding code reads it (sql, binding types and argument arrays).
package sqlitebridge

class SqliteQuery(@JvmField val sql: String, capacity: Int) {
    @JvmField val bindingTypes = IntArray(capacity + 1)
    @JvmField val longArgs = LongArray(capacity + 1)
    @JvmField val doubleArgs = DoubleArray(capacity + 1)
    @JvmField val stringArgs = arrayOfNulls<String>(capacity + 1)
    @JvmField val blobArgs = arrayOfNulls<ByteArray>(capacity + 1)
}
