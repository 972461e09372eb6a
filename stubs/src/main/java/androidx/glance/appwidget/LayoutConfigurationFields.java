// Stand-in: the R8-merged layout-saving lambda reads LayoutConfiguration's private layoutConfig, usedLayoutIds and nextIndex; hands on to Glance's own fields (by reflection).
package androidx.glance.appwidget;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

public final class LayoutConfigurationFields {
    private LayoutConfigurationFields() {}

    public static Map<?, ?> layoutConfig(LayoutConfiguration configuration) {
        return (Map<?, ?>) read(configuration, "layoutConfig");
    }

    public static Set<?> usedLayoutIds(LayoutConfiguration configuration) {
        return (Set<?>) read(configuration, "usedLayoutIds");
    }

    public static int nextIndex(LayoutConfiguration configuration) {
        return (Integer) read(configuration, "nextIndex");
    }

    private static Object read(LayoutConfiguration configuration, String name) {
        try {
            Field field = LayoutConfiguration.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(configuration);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field is rethrown as IllegalStateException wrapping the
            // reflective error.
            throw new IllegalStateException(e);
        }
    }
}
