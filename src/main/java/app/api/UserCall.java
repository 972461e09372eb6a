/*
 * Runs one of several user API operations in call(), chosen by the integer kind, with payload cast
 * to whatever that kind needs. Kind 0 deletes the profile, kind 1 posts a user input, kind 2
 * updates all user ways, and any other kind updates the user profile. Only kind 0 catches its own
 * exceptions; the others let ApiException reach runWithRetry's status handling.
 */
package app.api;

import android.content.Context;

import app.persistence.UserPrefs;
import app.userprofile.ProfileDefaults2;

import io.swagger.client.api.User2Api;
import io.swagger.client.api.UserApi;
import io.swagger.client.api.Way2Api;
import io.swagger.client.model.UserInput;
import io.swagger.client.model.UserProfile;
import io.swagger.client.model.WayUpdate;

import logging.AppLogger;

import userinput.UserInputData;

/**
 * Execute user API operations such as delete user or add user input.
 */
public final class UserCall extends ApiCall {
    /** The call type. */
    public final int kind;

    /**
     * The argument of the call.
     */
    public final Object payload;

    /**
     * payload must match kind; a mismatched type raises ClassCastException in call(), which
     * runWithRetry logs and retries once.
     */
    public UserCall(final Context context, final Object payload, final int kind) {
        super(context);
        this.kind = kind;
        this.payload = payload;
    }

    public UserCall(final Context context) {
        super(context);

        // Kind 0 keeps the context itself as payload, so call() can cast it back.
        this.kind = 0;

        this.payload = context;
    }

    public UserCall(final Context context, final UserProfile up) {
        super(context);

        // Kind 3 is not a case in call(), so it reaches the default branch and updates the user
        // profile.
        this.kind = 3;

        this.payload = up;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                // Skipped when the test access token is in use
                if (!UserPrefs.Companion.k((Context) payload).getAccessToken().equals("testAccessToken")) {
                    try {
                        new UserApi().deleteProfile(ProfileDefaults2.INSTANCE
                                .countProfiles((Context) payload));
                        this.succeeded = true;
                    } catch (final Exception e1) {
                        AppLogger.logger.logErrorFormatted(e1, "Cannot delete user.");
                    }
                }
                break;
            case 1:
                final UserInput ui = new UserInput();

                final UserInputData uld =
                        (UserInputData) payload;

                // Coordinates are narrowed from double to float before sending.
                ui.setLatitude((float) uld.position.getLatitude());
                ui.setLongitude((float) uld.position.getLongitude());
                ui.setMessage(uld.message);

                // Any returned value from 0 up counts as success; only negative values count as
                // failure.
                this.succeeded =
                        new User2Api().addUserInput(ui).intValue() > -1;
                break;
            case 2:
                new Way2Api().updateAllUserWays((WayUpdate) payload);
                this.succeeded = true;
                break;
            default:
                new User2Api().updateUser((UserProfile) payload);
                this.succeeded = true;
                break;
        }
    }
}
