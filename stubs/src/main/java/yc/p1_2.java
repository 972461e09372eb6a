// Stand-in: minified kotlinx.serialization UShortSerializer descriptor holder (field b); hands on to UShortSerializer.
package yc;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.UShortSerializer;

public final class p1_2 {
    public static final SerialDescriptor b = UShortSerializer.INSTANCE.getDescriptor();

    private p1_2() {}
}
