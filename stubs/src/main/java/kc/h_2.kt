// Stand-in: kotlinx.coroutines BufferedChannel under its R8 name; hands on to Channel.
package kc

typealias h_2 = kotlinx.coroutines.channels.Channel<Any?>
