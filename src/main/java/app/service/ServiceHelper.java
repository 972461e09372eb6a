// App class no file holds, written from its callers: sends a request to RestService, the method id and its extras in the
// intent, as HomeActivity and MatchingRequestContinuation start it.
package app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ServiceHelper {
    private final Context context;
    public final int kind;

    public ServiceHelper(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    public void send(int methodeId, Bundle extras) {
        Intent service = new Intent().setClassName(context, "org.mibevel.lib.data.rest.service.RestService");
        service.putExtra("methodeId", methodeId);
        service.putExtras(extras);
        context.startService(service);
    }
}
