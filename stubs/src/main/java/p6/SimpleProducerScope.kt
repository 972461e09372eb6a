// Stand-in: paging-common's SimpleProducerScopeImpl under its R8 name (c2_2); hands on to the coroutine scope and the channel.
package p6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class c2_2(scope: CoroutineScope, channel: SendChannel<Any?>) : CoroutineScope by scope, SendChannel<Any?> by channel
