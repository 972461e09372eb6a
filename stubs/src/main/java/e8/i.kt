// Stand-in: WorkManager's StartStopToken under its R8 name; hands on to androidx.work.impl.
package e8

typealias i = androidx.work.impl.StartStopToken
