// App class the code names (no file holds it): the push message handler ApplicationBase hands to Dispatcher, for the app.
package app.init;

import android.app.Application;

public final class ContestTeamUi {
    public final Application application;

    public ContestTeamUi(Application application) {
        this.application = application;
    }
}
