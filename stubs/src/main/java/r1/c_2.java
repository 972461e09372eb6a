// Stand-in: runtime-saveable's SaveableStateHolderImpl under its R8 name r1.c_2 (private in the library, so no real
// class to point at): a its saved states by key, b its live registries by key; its Saver (RouteScreenContent kind 15)
// reads both.
package r1;

import androidx.collection.MutableScatterMap;
import java.util.Map;

public final class c_2 {
    public final Map a;
    public final MutableScatterMap b = new MutableScatterMap();

    public c_2(Map a) {
        this.a = a;
    }
}
