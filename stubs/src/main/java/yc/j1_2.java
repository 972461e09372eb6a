// Stand-in: minified kotlinx.serialization UIntSerializer descriptor holder (field b); hands on to UIntSerializer.
package yc;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.UIntSerializer;

public final class j1_2 {
    public static final SerialDescriptor b = UIntSerializer.INSTANCE.getDescriptor();

    private j1_2() {}
}
