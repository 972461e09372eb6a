// Stand-in: the minified names (package f1) of real androidx.compose.runtime types, as Kotlin typealiases for Kotlin callers.
package f1

typealias g_2 = Any
