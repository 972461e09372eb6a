// Stand-in: R8 outline (not protobuf) of the generated client's `throw new ApiException(msg)` for a missing required parameter.
package com.google.protobuf;

import io.swagger.client.ApiException;

public final class b_2 {
    public static void y(String message) {
        throw new ApiException(message);
    }
}
