// Stand-in: kotlinx.coroutines' CompletableDeferred under an invented name (alias).
package coroutines

typealias CompletableValue = kotlinx.coroutines.CompletableDeferred<Any?>
