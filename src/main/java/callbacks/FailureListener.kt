package callbacks

/** Play services tasks' failure listener (the Huawei task stand-in takes the same). */
typealias FailureListener = com.google.android.gms.tasks.OnFailureListener
