/*
 * API call whose argument and mode decide which remote request call() makes; it stores the reply
 * in result and sets succeeded. Mode 0 reads geometry from a file, mode 1 looks up a user by a
 * string, mode 2 uploads an image file, and any other mode fetches goal metadata. The constructor
 * that takes only a context sets mode 1 with the package name as its argument. The constructor
 * that takes a file sets mode 2.
 */
package fileio;

import android.content.Context;

import app.api.ApiCall;
import app.userprofile.ProfileDefaults2;

import io.swagger.client.api.GoalApi;
import io.swagger.client.api.User2Api;
import io.swagger.client.api.UserApi;
import io.swagger.client.api.UtilApi;
import io.swagger.client.model.GoalMetaData;
import io.swagger.client.model.UploadResponse;

import java.io.File;
import java.io.Serializable;

public final class RemoteImportTask extends ApiCall {
    public final Object argument;
    public final int mode;
    public Serializable result;

    public RemoteImportTask(Context context, Object obj, int i) {
        super(context);
        this.mode = i;
        this.argument = obj;
    }

    public RemoteImportTask(Context context, File file) {
        super(context);
        this.mode = 2;
        this.argument = file;
    }

    @Override
    public final void call() {
        // The argument must be a File for modes 0 and 2 and a String for every other mode, or the
        // cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                this.succeeded = (this.result = new UtilApi().getGeometryFromGeoFile((File) this.argument)) != null;
                return;
            case 1:
                // Mode 1 reports success even when findUser returns null.
                this.result = new User2Api().findUser((String) this.argument);
                this.succeeded = true;
                return;
            case 2:
                {
                    UploadResponse response = new UserApi().uploadProfileImage((File) this.argument);
                    this.result = response;
                    // An upload succeeds only with a response whose URL is non-empty. An empty URL
                    // string leaves succeeded false, although result is still set.
                    this.succeeded = response != null && response.getUrl() != null && response.getUrl().length() > 0;
                    return;
                }
            default:
                {
                    Context context = this.context;
                    // Without a configured profile no request is made. A null reply is also not
                    // stored, so result and succeeded keep their earlier values in both cases.
                    if (ProfileDefaults2.INSTANCE.isProfileConfigured(context)) {
                        GoalMetaData data = new GoalApi().goalsFindGoalMetaDataGet((String) this.argument);
                        if (data != null) {
                            this.result = data;
                            this.succeeded = true;
                        }
                    }
                    return;
                }
        }
    }

    public RemoteImportTask(Context context) {
        super(context);
        this.mode = 1;
        this.argument = context.getPackageName();
    }
}
