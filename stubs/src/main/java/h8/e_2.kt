// Stand-in: WorkManager's NetworkRequestConstraintController (R8 name h8.e_2): its connectivity manager and the timeout before an unanswered request counts as not met.
package h8

import android.net.ConnectivityManager

class e_2(@JvmField val a: ConnectivityManager, @JvmField val b: Long = 1000L)
