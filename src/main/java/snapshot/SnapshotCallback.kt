package snapshot

import kotlinx.coroutines.CancellableContinuation
import logging.Logger
import org.maplibre.android.snapshotter.MapSnapshot
import org.maplibre.android.snapshotter.MapSnapshotter
import kotlin.coroutines.resume

/**
 * Hands a snapshotter's answer to the waiting [continuation]: kind 11 as its ready callback (the snapshot's bitmap, as SnapshotPreview reads it), kind 12
 * as its error handler (null).
 */
class SnapshotCallback(private val continuation: CancellableContinuation<Any?>, private val kind: Int) :
    MapSnapshotter.SnapshotReadyCallback, MapSnapshotter.ErrorHandler {

    override fun onSnapshotReady(snapshot: MapSnapshot) {
        if (continuation.isActive) continuation.resume(snapshot.bitmap)
    }

    override fun onError(error: String) {
        Logger.debug("Snapshot failed: $error")
        if (continuation.isActive) continuation.resume(null)
    }
}
