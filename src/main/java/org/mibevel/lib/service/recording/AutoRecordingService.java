/*
 * Starts, pauses and resumes recording in response to start intents that carry an integer state
 * extra. onStartCommand is the single entry point. State 2 cancels any pending job and, the first
 * time, promotes the work to the foreground by starting and binding the service named by the
 * lazily built serviceIntent; later state-2 starts resume recording through the binder that
 * onServiceConnected stores. State 1 launches a coroutine job and keeps it in recordingJob so the
 * next state 2 can cancel it. The lifecycle and connection callbacks share these fields, and the
 * platform runs all of them on the main thread.
 */
package org.mibevel.lib.service.recording;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.content.ContextCompat;



import kotlinx.coroutines.Job;
import app.coroutines2.Coroutines;

import app.ui3.NotificationDialogHelper;

import app.persistence.ClickHandler;

import app.recording2.MultiTaskContinuation;
import app.recording2.RecordingBinder;

import app.state2.DispatchThunk;

public final class AutoRecordingService extends Service implements ServiceConnection {
    /**
     * Built on first use, so the startForegroundService call and the bindService call receive the
     * same Intent object.
     */
    public final kotlin.Lazy serviceIntent = kotlin.LazyKt.lazy(new DispatchThunk(this, 29));
    /**
     * Becomes true on the first state-2 start and is never cleared here, so later state-2 starts
     * take the resume path instead of starting again.
     */
    public boolean isForeground;
    public boolean isBound;
    public RecordingBinder binder;
    public Job recordingJob;

    @Override
    public final IBinder onBind(Intent intent) {
        // Clients cannot bind to this service; it only binds out to the service named by
        // serviceIntent.
        return null;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Stored so that a later state-2 start can resume recording through it;
        // onServiceDisconnected clears it again.
        this.binder = (RecordingBinder) service;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.binder = null;
        this.isBound = false;
    }

    // Every path returns START_NOT_STICKY (2).
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // While recording is already reported and this service has not gone foreground, every
        // start request is ignored.
        if (ClickHandler.getInstance(getApplicationContext()).isServiceRecording() && !this.isForeground) {
            return 2;
        }
        // A null intent or a missing extra gives -1, which matches neither state and falls through
        // to the final return.
        int intExtra = intent != null ? intent.getIntExtra("activity_fence_extra_state", -1) : -1;
        if (intExtra != 1) {
            if (intExtra == 2) {
                Job job = this.recordingJob;
                if (job != null) {
                    job.cancel(null);
                }
                if (!this.isForeground) {
                    this.isForeground = true;
                    NotificationDialogHelper.INSTANCE.ensureNotificationChannel(this, "notification_channel_info");
                    ContextCompat.startForegroundService(getApplicationContext(), (Intent) this.serviceIntent.getValue());
                    // Flag 0 leaves out BIND_AUTO_CREATE, so the bind attaches to the service
                    // started on the line above rather than creating it; the result only records
                    // whether the bind was accepted.
                    this.isBound = bindService((Intent) this.serviceIntent.getValue(), this, 0);
                    return 2;
                }
                RecordingBinder recordingBinder = this.binder;
                // If the connection has not arrived yet, the request ends after the job cancel
                // above and nothing is resumed.
                if (recordingBinder != null) {
                    recordingBinder.service.resumeRecording();
                    return 2;
                }
            }
        } else if (this.isForeground) {
            // State 1 counts only when already foreground. The job is kept so a following state 2
            // can cancel it; a job an earlier state 1 launched is cancelled first.
            Job job = this.recordingJob;
            if (job != null) {
                job.cancel(null);
            }
            this.recordingJob = Coroutines.launch(Coroutines.newScope(), null, null, new MultiTaskContinuation(0, this, null), 3);
            return 2;
        }
        return 2;
    }
}
