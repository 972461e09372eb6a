// Stand-in for the app's own base.startRecording: the home screen's record button opens the recorder screen.
package base

import android.app.Activity
import android.content.Intent

fun startRecording(activity: Activity) {
    activity.startActivity(Intent().setClassName(activity, "org.mibevel.lib.ui.recorder.RecorderActivity"))
}
