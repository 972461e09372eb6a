// Stand-in: minified kotlinx.serialization PluginGeneratedSerialDescriptor (j = addElement, e = the element names); hands on to it.
package yc;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class t0_2 extends PluginGeneratedSerialDescriptor {
    /** the element names in the order added, as the library keeps them ("[UNINITIALIZED]" until added) */
    public final String[] e;
    private int added;

    public t0_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        e = new String[elementsCount];
        java.util.Arrays.fill(e, "[UNINITIALIZED]");
    }

    public final void j(String name, boolean isOptional) {
        addElement(name, isOptional);
        e[added++] = name;
    }
}
