// Stand-in: the app's name app.runtime.Unit for kotlin.Unit, as a Kotlin typealias.
package app.runtime

typealias Unit = kotlin.Unit
