/*
 * Holds the suspended state of ProfileDefaults2.getCountryDefault. On resume it stores the result,
 * sets the sign bit of label and calls that method again with itself, so the method sees a resumed
 * call.
 */
package app.userprofile;

import app.coroutines4.ContinuationImpl;

public final class ClearProfileContinuation extends ContinuationImpl {

    public final ProfileDefaults2 profileDefaults;
    public Object result;
    public int label;

    public ClearProfileContinuation(ProfileDefaults2 profileDefaults, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.profileDefaults = profileDefaults;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.profileDefaults.getCountryDefault(null, this);
    }
}
