// App class written from its one caller (CoroutineTask 29): the holder of a service (g) that CoroutineTask 29 calls with
// two strings on the IO dispatcher (dh.x_2). No file in the tree shows either, so this holds the service only.
package jg

class t_2(@JvmField val g: Any?)
