// Stand-in: WorkManager's ForegroundProcessor under an invented name (alias).
package scheduling

typealias Scheduler = androidx.work.impl.foreground.ForegroundProcessor
