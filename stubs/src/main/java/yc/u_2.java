// Stand-in: minified kotlinx.serialization EnumDescriptor (a PluginGeneratedSerialDescriptor without a serializer);
// hands on to PluginGeneratedSerialDescriptor through t0_2.
package yc;

public class u_2 extends t0_2 {
    public u_2(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }
}
