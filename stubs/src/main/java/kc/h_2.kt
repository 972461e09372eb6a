// Stand-in: kotlinx.coroutines BufferedChannel (h_2) and a send channel (v_2) under their R8 names; hands on to Channel and SendChannel.
package kc

typealias h_2 = kotlinx.coroutines.channels.Channel<Any?>

typealias v_2 = kotlinx.coroutines.channels.SendChannel<Any?>
