/*
 * Tracks the music stream volume as LiveData for SettingsInstructionsActivity. The constructor
 * reads the current level, and each content change re-reads it and posts the new value. Its
 * Handler runs on the main looper, so onChange is delivered there.
 */
package app.retry;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import org.mibevel.lib.ui.settings.SettingsInstructionsActivity;

public final class VolumeObserver extends ContentObserver {
    public final MutableLiveData volume;
    /**
     * Weak, so this observer does not keep the activity alive.
     */
    public final WeakReference activityRef;
    public final AudioManager audioManager;

    public VolumeObserver(SettingsInstructionsActivity activity) {
        super(new Handler(Looper.getMainLooper()));
        this.activityRef = new WeakReference(activity);
        Object systemService = activity.getSystemService("audio");
        this.audioManager = (AudioManager) systemService;
        // Stream 3 is AudioManager.STREAM_MUSIC
        this.volume = new MutableLiveData(Integer.valueOf(this.audioManager.getStreamVolume(3)));
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // The volume is re-read on each change rather than taken from the change itself; postValue
        // delivers it to volume observers on the main thread.
        Integer num = Integer.valueOf(this.audioManager.getStreamVolume(3));
        MutableLiveData volumeData = this.volume;
        volumeData.postValue(num);
    }
}
