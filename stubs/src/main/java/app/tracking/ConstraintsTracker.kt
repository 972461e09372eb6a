// Stand-in: WorkManager's constraint tracker under the name the code uses; a typealias of androidx.work.impl.constraints.trackers.ConstraintTracker.
package app.tracking

typealias ConstraintsTracker = androidx.work.impl.constraints.trackers.ConstraintTracker<*>
