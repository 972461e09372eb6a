// Stand-in: minified kotlinx.serialization ULongSerializer descriptor holder (field b); hands on to ULongSerializer.
package yc;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ULongSerializer;

public final class m1_2 {
    public static final SerialDescriptor b = ULongSerializer.INSTANCE.getDescriptor();

    private m1_2() {}
}
