// Stand-in: WorkManager's TaskExecutor under an invented name (alias of the real interface).
package workexec

typealias TaskThreadExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
