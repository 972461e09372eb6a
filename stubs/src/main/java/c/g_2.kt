// Stand-in: activity-compose's OnBackInstance (R8 name c.g_2): the channel of back events handed to the predictive back block; hands on to kotlinx.coroutines.channels.Channel.
package c

import kotlinx.coroutines.channels.Channel

class g_2(@JvmField val c: Channel<Any?> = Channel(Channel.BUFFERED))
