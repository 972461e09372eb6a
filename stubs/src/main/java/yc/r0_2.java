// Stand-in: minified kotlinx.serialization plugin helper (throwMissingFieldException); hands on to kotlinx.serialization.internal.
package yc;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class r0_2 {
    private r0_2() {}

    public static void f(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
