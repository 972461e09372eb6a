package com.ixvibex.dvision.util;

import androidx.lifecycle.l1_2;

import http.AuthResponse;
import http.Chain;
import http.ClientBuilder;
import http.Interceptor;
import http.RequestBuilder;

import chain.RealChain;

import kotlin.jvm.functions.Function1;

public final class ApiBuilderKt {
    /**
     * Registers an interceptor that builds each outgoing request, passes it to block, then
     * forwards it. Returns the same builder so calls can be chained.
     */
    public static final ClientBuilder interceptRequest(final ClientBuilder $this$interceptRequest, final Function1 block) {
        final Interceptor interceptor = new Interceptor() {
            @Override
            public final AuthResponse intercept(final Chain chain) {
                final l1_2 request = ((RequestBuilder) ((RealChain) chain).requestBuilder).build();
                block.invoke(request);
                return ((RealChain) chain).proceed(request.i());
            }
        };
        $this$interceptRequest.interceptors.add(interceptor);
        return $this$interceptRequest;
    }
}
