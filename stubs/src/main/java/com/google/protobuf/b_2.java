// Stand-in: R8 outlines (not protobuf): y is the generated client's `throw new ApiException(msg)` for a missing required parameter,
// n kotlin's `throw NoSuchElementException(msg)` (first() of an empty char sequence).
package com.google.protobuf;

import io.swagger.client.ApiException;

public final class b_2 {
    public static void y(String message) {
        throw new ApiException(message);
    }

    public static void n(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
