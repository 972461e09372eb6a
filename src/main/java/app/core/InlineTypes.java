/*
 * Keeps one set, assigned once in the static initializer from four serial descriptors, and counts
 * a descriptor as inline only if it says it is inline and is also in that set.
 */
package app.core;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import yc.g1_2;
import yc.j1_2;
import yc.m1_2;
import yc.p1_2;

public abstract class InlineTypes {
    public static final Set inlineTypes;

    static {
        SerialDescriptor[] types = {j1_2.b, m1_2.b, g1_2.b, p1_2.b};
        inlineTypes = ib.k_2.w0(types);
    }

    public static final boolean isInlineType(SerialDescriptor type) {
        return type.isInline() && inlineTypes.contains(type);
    }
}
