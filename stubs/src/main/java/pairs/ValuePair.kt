// Stand-in: kotlin.Pair under an invented name (alias).
package pairs

typealias ValuePair = kotlin.Pair<Any?, Any?>
