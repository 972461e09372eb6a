// Stand-in: a shared element of an activity transition (androidx.core.util.Pair of view and transition name).
package transitions

class SharedElement(@JvmField val view: Any?, @JvmField val name: Any?)
