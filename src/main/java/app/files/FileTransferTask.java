package app.files;

import android.content.Context;

import app.api.ApiCall;
import app.route.Way2;
import app.userprofile.ProfileDefaults2;

import io.swagger.client.api.ContestApi;
import io.swagger.client.api.UtilApi;

import java.io.File;
import java.io.Serializable;

/**
 * Downloads the geo file of a route in a given format, or uploads an image for a team, depending
 * on the constructor used.
 */
public final class FileTransferTask extends ApiCall {
    // the route to download, or the id of the team the image is uploaded for
    public final Object source;

    // the image to upload, or the downloaded geo file
    public File file;
    // the requested format before a download, the upload response after an upload
    public Serializable result;
    /**
     * Selects what the shared fields mean: 0 downloads a route's geo file, 1 uploads a team image;
     * call() dispatches on it.
     */
    public final int mode;

    public FileTransferTask(Context context, Way2 source, String format) {
        super(context);
        this.source = source;
        // In download mode the requested format waits in result, and call() casts it back to
        // String.
        this.result = format;
        mode = 0;
    }

    public FileTransferTask(Context context, Integer teamId, File file) {
        super(context);
        this.file = file;
        this.source = teamId;
        result = null;
        this.mode = 1;
    }

    @Override
    public final void call() {
        switch (mode) {
            case 0 -> {
                var format = (String) result;
                var uApi = new UtilApi();
                // A configured profile selects the user-bound download endpoint; otherwise the
                // anonymous one is used.
                if (ProfileDefaults2.INSTANCE.isProfileConfigured(context)) {
                    file = uApi.getGeoFileFromWayWithUser(((Way2) source).uuid, format);
                } else {
                    file = uApi.getGeoFileFromWayAnonymous(((Way2) source).uuid, format);
                }
                // A download counts as successful only when a file came back.
                succeeded = file != null;
            }
            case 1 -> {
                var cApi = new ContestApi();
                var response = cApi.uploadTeamImage((Integer) source, file);
                result = response;
                // The response is kept in result even on failure; success needs a non-null
                // response with a non-empty URL.
                succeeded = response != null && response.getUrl() != null && !response.getUrl().isEmpty();
            }
        }
    }
}
