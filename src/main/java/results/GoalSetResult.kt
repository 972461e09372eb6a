package results

/** Outcome of saving or publishing a goal set: whether it was saved, whether it is new, and the server's error code (null or -1: none). */
class GoalSetResult(@JvmField val isSaving: Boolean, @JvmField val isNew: Boolean, @JvmField val errorCode: Int?)
