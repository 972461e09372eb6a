package callbacks

/** Play services tasks' success listener (the Huawei task stand-in takes the same). */
typealias SuccessListener = com.google.android.gms.tasks.OnSuccessListener<Any?>
