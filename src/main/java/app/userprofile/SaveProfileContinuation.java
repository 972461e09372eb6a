/*
 * Holds the suspended state of ProfileDefaults2.getDefaultSpeed, with a Context slot kept across
 * suspension. On resume it stores the result, sets the sign bit of label and calls that method
 * again with itself, so the method sees a resumed call.
 */
package app.userprofile;

import android.content.Context;

import app.coroutines4.ContinuationImpl;

public final class SaveProfileContinuation extends ContinuationImpl {

    public Context context;
    public final ProfileDefaults2 profileDefaults;
    public Object result;
    public int label;

    public SaveProfileContinuation(ProfileDefaults2 profileDefaults, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.profileDefaults = profileDefaults;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.profileDefaults.getDefaultSpeed(null, this);
    }
}
