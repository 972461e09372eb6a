// App interface no file holds, written from its caller (BackgroundTask kind 4): a source whose items are loaded at once
// and then emitted one by one.
package source

interface ItemSource {
    suspend fun loadAll(): Any?
}
