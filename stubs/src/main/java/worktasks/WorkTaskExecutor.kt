// Stand-in: WorkManager's TaskExecutor under an invented name (alias of the real interface).
package worktasks

typealias WorkTaskExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
