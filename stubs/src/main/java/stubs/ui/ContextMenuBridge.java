// Stand-in: Compose foundation's ContextMenuScope made as ContextMenuColumnBuilder makes it, with the library's own item UI (the UI
// getter's JVM name, getLambda$-1571120048$foundation, is not callable from source: reflection). The class is internal in Kotlin.
package stubs.ui;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function8;

public final class ContextMenuBridge {
    private ContextMenuBridge() {}

    public static ContextMenuScope contextMenuScope() {
        try {
            Class<?> singletons = Class.forName("androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt");
            Object instance = singletons.getField("INSTANCE").get(null);
            for (Method m : singletons.getMethods()) {
                if (m.getName().startsWith("getLambda$-1571120048")) {
                    return new ContextMenuScope((Function8) m.invoke(instance));
                }
            }
            throw new IllegalStateException("context menu item UI not found");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
