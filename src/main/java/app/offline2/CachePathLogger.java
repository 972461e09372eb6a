/*
 * Receives the outcome of a MapLibre cache path change and logs the new path at info level, or the
 * failure message at error level.
 */
package app.offline2;

import org.maplibre.android.storage.FileSource;

import logging.AppLogger;

public final class CachePathLogger
implements FileSource.ResourcesCachePathChangeCallback
{
    @Override
    public void onSuccess(String path)
    {
        AppLogger.INSTANCE.info("New cache path: %s", path);
    }


    @Override
    public void onError(String s)
    {
        AppLogger.INSTANCE.error("Cannot change cache path: %s", s);
    }
}
