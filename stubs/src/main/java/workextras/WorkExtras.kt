// Stand-in: WorkManager's WorkerParameters.RuntimeExtras under an invented name (alias).
package workextras

typealias WorkExtras = androidx.work.WorkerParameters.RuntimeExtras
