// Stand-in: WorkManager's Configuration under an invented name (alias).
package configuration

typealias WorkerConfiguration = androidx.work.Configuration
