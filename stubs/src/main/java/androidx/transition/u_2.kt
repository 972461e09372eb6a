// Stand-in: R8-named end listener of a spring animation (dynamicanimation's OnAnimationEndListener, given the end value).
package androidx.transition

fun interface u_2 {
    fun a(value: Float)
}
