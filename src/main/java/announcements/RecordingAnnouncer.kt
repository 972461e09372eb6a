package announcements

import android.content.Context

/** Speaks the recording's cockpit values; holds the application context and the values it reads. */
class RecordingAnnouncer(val context: Context, val values: Any?)
