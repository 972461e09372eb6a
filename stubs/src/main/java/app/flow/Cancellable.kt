// Stand-in: kotlinx.coroutines Job under the app's name; a typealias.
package app.flow

typealias Cancellable = kotlinx.coroutines.Job
