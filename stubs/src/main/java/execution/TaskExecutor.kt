// Stand-in: WorkManager's WorkSpec (the work a worker wrapper runs) under an invented name (alias).
package execution

typealias TaskExecutor = androidx.work.impl.model.WorkSpec
