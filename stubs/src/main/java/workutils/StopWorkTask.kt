// Stand-in: WorkManager's StopWorkRunnable under an invented name (alias).
package workutils

typealias StopWorkTask = androidx.work.impl.utils.StopWorkRunnable
