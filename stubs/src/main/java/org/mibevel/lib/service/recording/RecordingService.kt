// Stand-in for the recording service (the recorder engine is another issue's): a plain service with the state its callers read.
package org.mibevel.lib.service.recording

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class RecordingService : Service() {
    @JvmField var paused = false
    @JvmField var distance = 0f
    @JvmField var duration = 0L
    val isPaused get() = paused
    val localBroadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    /** No recorder engine here: nothing is recorded, so there are never enough points to save. */
    val recorder = Recorder()

    class Recorder {
        fun hasEnoughPoints(includeCurrent: Boolean) = false
    }

    override fun onBind(intent: Intent?): IBinder? = null

    fun pauseRecording() { paused = true }

    fun resumeRecording() { paused = false }

    fun stopRecording(save: Boolean, fromNotification: Boolean, auto: Boolean) = stopSelf()
}
