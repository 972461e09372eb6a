/*
 * Adds an OkHttp interceptor to a client builder so that a caller-supplied block can edit each
 * outgoing request before it is sent, and returns the same builder for chaining.
 */
package com.ixvibex.dvision.util;

import okhttp3.Request;

import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.OkHttpClient.Builder;
import okhttp3.Interceptor;


import kotlin.jvm.functions.Function1;

public final class ApiBuilderKt {
    public static final Builder interceptRequest(final Builder $this$interceptRequest, final Function1 block) {
        final Interceptor interceptor = new Interceptor() {
            @Override
            public final Response intercept(final Chain chain) throws java.io.IOException {
                final Request.Builder request = chain.request().newBuilder();
                // The block edits a fresh Request.Builder copy, so its changes reach only the
                // request passed on to the chain.
                block.invoke(request);
                return chain.proceed(request.build());
            }
        };
        $this$interceptRequest.interceptors().add(interceptor);
        return $this$interceptRequest;
    }
}
