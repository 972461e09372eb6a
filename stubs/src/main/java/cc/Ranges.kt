// Stand-in: kotlin.ranges IntRange built as (first, last, step) under an R8 name; only step 1 is a range.
package cc

fun d_2(first: Int, last: Int, step: Int): IntRange {
    require(step == 1) { "step $step" }
    return IntRange(first, last)
}
