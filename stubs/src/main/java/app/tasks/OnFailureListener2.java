// Stand-in: Play services tasks' OnFailureListener under the app's name.
package app.tasks;

public interface OnFailureListener2 extends com.google.android.gms.tasks.OnFailureListener {
}
