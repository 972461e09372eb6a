// Stand-in: R8 outlines (not protobuf): y is the generated client's `throw new ApiException(msg)` for a missing required parameter,
// n kotlin's `throw NoSuchElementException(msg)` (first() of an empty char sequence), p okio's `throw IOException(msg, cause)`,
// s okhttp's `throw AssertionError` when the trust-anchor lookup is not accessible, c Compose ui-text's
// `throw UnsupportedOperationException()` for an annotation of no known kind (AnnotationRangeSaver), w kotlin's
// `throw KotlinNothingValueException()` after a call that returns Nothing, h paging's
// `throw IndexOutOfBoundsException("Index: $index, Size: $size")` (a paged list item out of range).
package com.google.protobuf;

import io.swagger.client.ApiException;

public final class b_2 {
    public static void h(int size, StringBuilder message) {
        throw new IndexOutOfBoundsException(message.append(size).toString());
    }

    public static void y(String message) {
        throw new ApiException(message);
    }

    public static void n(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void p(String message, Throwable cause) throws java.io.IOException {
        throw new java.io.IOException(message, cause);
    }

    public static void s() {
        throw new AssertionError("unable to get issuer and signature");
    }

    public static void c() {
        throw new UnsupportedOperationException();
    }

    public static void w() {
        throw new kotlin.KotlinNothingValueException();
    }
}
