// Stand-in: WorkManager's constraint tracking types under the app's names; typealiases to androidx.work.impl.constraints.
package app.tasks

typealias TaskState = androidx.work.impl.constraints.ConstraintsState
typealias TaskExecutor = androidx.work.impl.constraints.OnConstraintsStateChangedListener
