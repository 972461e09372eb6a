/*
 * Keeps one cached content entry per block, so asking again with the same block, key and extra
 * returns the same lambda object. findValue reads the extra back from that cache and otherwise
 * asks the item provider for the content type.
 */
package app.ui4

import app.collection.OpenHashMap
import app.composition.TrackedLambda
import app.lambdas.ContentLambdas
import app.lambdas.ProviderLambdas
import app.saveable.SaveableHolder

class ComposableCache(
    val composer: SaveableHolder,
    val slotsSupplier: ProviderLambdas,
) {

    val cache = OpenHashMap<Any?, CachedContent>()

    /**
     * A hit needs the block plus a matching key and extra. A mismatch replaces the block's entry,
     * so only the latest key and extra per block are kept. Both paths create the lambda lazily and
     * store it on the entry, so it is built at most once per entry.
     */
    fun composableLambda(key: Int, block: Any?, extra: Any?): (Any?, Any?) -> Any? {
        val cached = cache.get(block)
        if (cached != null && cached.key == key && cached.extra == extra) {
            var lambda = cached.lambda
            if (lambda == null) {
                lambda = TrackedLambda(818252804, ContentLambdas(16, cached.owner, cached), true)
                cached.lambda = lambda
            }
            return lambda
        }
        val created = CachedContent(this, key, block, extra)
        cache.set(block, created)
        var lambda = created.lambda
        if (lambda == null) {
            lambda = TrackedLambda(818252804, ContentLambdas(16, this, created), true)
            created.lambda = lambda
        }
        return lambda
    }

    fun findValue(key: Any?): Any? {
        if (key != null) {
            val cached = cache.get(key)
            if (cached != null) {
                return cached.extra
            }
            // Reached only when the key has no cache entry; a null key or an index of -1 gives
            // null.
            val provider = slotsSupplier.invoke() as ItemProvider
            val index = provider.indexOf(key)
            if (index != -1) {
                return provider.contentTypeAt(index)
            }
        }
        return null
    }
}
