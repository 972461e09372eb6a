// Stand-in: Compose foundation's snap bound selector (velocity, lower bound, upper bound -> offset) under the app's name.
package lambdas

fun interface OffsetSelector {
    fun invoke(velocity: Float, lowerBound: Float, upperBound: Float): Float
}
