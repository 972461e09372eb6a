// App class no file holds, written from its caller (SuspendDispatchLambda 10 clears it 3 seconds after it was raised):
// a flag that is set for a short time.
package app.ui3

import kotlinx.coroutines.flow.MutableStateFlow

class TimedFlag {
    @JvmField val active = MutableStateFlow(false)
}
