// Stand-in: WorkManager's WorkGenerationalId under its R8 name; hands on to androidx.work.impl.model.
package l8

typealias i = androidx.work.impl.model.WorkGenerationalId
