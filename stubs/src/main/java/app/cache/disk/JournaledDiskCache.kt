// Stand-in: coil's DiskLruCache journal flag (internal): set when writing the journal failed.
package app.cache.disk

class JournaledDiskCache {
    @JvmField var hasJournalErrors: Boolean = false
}
