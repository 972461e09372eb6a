// Stand-in: the log tag of WorkManager's ConstraintTrackingWorker; hands on to androidx.work.Logger.tagWithPrefix.
package app.work

object ConstraintWorkRunner {
    @JvmField val tag: String = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
