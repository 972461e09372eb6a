/*
 * Creates and caches the app's single ActivityFactory. On the first lookup it reads the factory
 * class name from the manifest meta-data, instantiates that class reflectively and stores it in
 * ActivityFactory.instance. Later lookups return the stored object.
 */
package app.ui.screens;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ActivityFactoryLocator {

    public final ActivityFactory getActivityFactory(final Context context) {
        // The whole lookup runs under this lock, so two threads racing on the first call still
        // create only one factory.
        synchronized (this) {
            if (ActivityFactory.instance != null) {
                return ActivityFactory.instance;
            }

            try {
                final ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                final String className = appInfo.metaData.getString("org.mibevel.lib.ui.AbstractActivityFactory", "");

                synchronized (this) {
                    // newInstance needs an accessible no-argument constructor on the named class.
                    // Otherwise InstantiationException or IllegalAccessException is raised and
                    // rethrown below.
                    final ActivityFactory instance = Class.forName(className).asSubclass(ActivityFactory.class).newInstance();
                    ActivityFactory.instance = instance;
                    return instance;
                }
            } catch (final PackageManager.NameNotFoundException e) {
                // rethrow never returns normally. Putting throw in front lets the compiler accept
                // the branch, while the caller receives the original checked exception undeclared.
                throw rethrow(e);
            } catch (final ClassNotFoundException e) {
                throw rethrow(e);
            } catch (final InstantiationException e) {
                throw rethrow(e);
            } catch (final IllegalAccessException e) {
                throw rethrow(e);
            }
        }
    }

    /**
     * Aliases of getActivityFactory with identical behavior.
     */
    public final ActivityFactory getInstance(final Context context) { return getActivityFactory(context); }
    public final ActivityFactory forContext(final Context context) { return getActivityFactory(context); }
    public final ActivityFactory get(final Context context) { return getActivityFactory(context); }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
