// Stand-in: R8-merged static holder in com.google.firebase; i(..) is the formatted IllegalArgumentException outline.
package com.google.firebase;

public final class c_2 {
    public static void i(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
