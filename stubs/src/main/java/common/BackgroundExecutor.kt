// Stand-in: WorkManager's TaskExecutor under an invented name (alias).
package common

typealias BackgroundExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
