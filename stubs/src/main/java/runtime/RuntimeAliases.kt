// Stand-in: the app's names (package runtime) for real types, as Kotlin typealiases for Kotlin callers.
package runtime

typealias Unit = kotlin.Unit
typealias UnitValue = kotlin.Unit
typealias EmptyMarker = Any
typealias Lazy<T> = kotlin.Lazy<T>
