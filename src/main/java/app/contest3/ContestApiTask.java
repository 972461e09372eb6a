/*
 * Base for contest API tasks: each instance builds its own ContestApi and Contest2Api clients at
 * construction, which subclasses then use inside call().
 */
package app.contest3;

import android.content.Context;

import app.api.ApiCall;

import io.swagger.client.api.Contest2Api;
import io.swagger.client.api.ContestApi;

public abstract class ContestApiTask extends ApiCall {
    public final ContestApi contestApi;
    public final Contest2Api contest2Api;

    public ContestApiTask(Context context) {
        super(context);
        contestApi = new ContestApi();
        contest2Api = new Contest2Api();
    }
}
