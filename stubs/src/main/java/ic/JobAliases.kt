// Stand-in: kotlinx.coroutines Job under its R8 name ic.f1_2, as a Kotlin typealias.
package ic

typealias f1_2 = kotlinx.coroutines.Job
