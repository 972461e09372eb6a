// Stand-in: minified kotlinx.serialization UByteSerializer descriptor holder (field b); hands on to UByteSerializer.
package yc;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.UByteSerializer;

public final class g1_2 {
    public static final SerialDescriptor b = UByteSerializer.INSTANCE.getDescriptor();

    private g1_2() {}
}
