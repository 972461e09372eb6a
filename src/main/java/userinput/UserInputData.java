// App class no file holds, written from its callers (SendUserReportWorker builds it, UserCall sends it): a user report's position and message.
package userinput;

import org.maplibre.android.geometry.LatLng;

public final class UserInputData {
    public final LatLng position;
    public final String message;

    public UserInputData(LatLng position, String message) {
        this.position = position;
        this.message = message;
    }
}
