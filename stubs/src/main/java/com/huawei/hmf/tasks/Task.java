// Stand-in: Huawei's task (com.huawei.hmf.tasks, not on Maven Central) under the short member names the app calls:
// c adds a success listener, b a failure listener, a a cancel listener. Every task here is already complete, so a
// listener hears at once; none is ever cancelled. The listeners are Play services' (the app's merged listener classes
// implement those).
package com.huawei.hmf.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> success(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> failure(Exception exception) {
        return new Task<>(null, exception);
    }

    public Task<T> c(OnSuccessListener<? super T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> a(Object cancelListener) {
        return this;
    }

    public Task<T> b(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
