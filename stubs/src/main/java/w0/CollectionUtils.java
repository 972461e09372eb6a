// Stand-in: R8-merged String concatenation outline and the layout node key-hash update outline; hands on to the JDK and the Compose runtime.
package w0;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash, androidx.compose.runtime.Composer node, kotlin.jvm.functions.Function1 onNodeUpdate) {
        app.state.ScopeDispatcher.setKeyHash(composer, hash, setKeyHash);
        app.state.ScopeDispatcher.applyCallback(node, onNodeUpdate);
    }
}
