// Stand-in: WorkManager's NetworkRequestCompat (internal to work-runtime) under an invented name; holds the wrapped request.
package network

class NetworkRequestHolder(@JvmField val wrapped: Any?)
