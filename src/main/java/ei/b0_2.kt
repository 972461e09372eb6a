// App class written from its one caller (CoroutineTask 4): a route's info (a and b: two amounts that are positive once
// the route is calculated; e: whether the info is shown). No file in the tree shows more of it.
package ei

class b0_2(@JvmField var a: Long = 0L, @JvmField var b: Long = 0L, @JvmField var e: Boolean = false)
