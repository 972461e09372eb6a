// Stand-in: Play services tasks' OnSuccessListener under an invented name (alias).
package tasks

typealias SuccessListener = com.google.android.gms.tasks.OnSuccessListener<Any?>
