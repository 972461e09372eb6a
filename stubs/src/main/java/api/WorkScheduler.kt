// Stand-in: alias of androidx.work.WorkManager.
package api

typealias WorkScheduler = androidx.work.WorkManager
