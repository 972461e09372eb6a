package org.mibevel;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner for the app's start: like Android, it creates the content providers the manifest declares
 * before Application.onCreate, so androidx.startup's InitializationProvider initializes WorkManager (the app's own
 * path; Robolectric 4.18.1 leaves AndroidTestEnvironment's installContentProviders off and offers no setting for it).
 * Unless -Dmibevel.server names a server, it starts the local REST stand-in first, since app.common.ApiServer reads
 * that property once, in Application.onCreate (no outside host is called).
 */
public class StartRunner extends RobolectricTestRunner {
    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // started through the sandbox's class loader: the same server instance that the tests' own shared() calls see
        if (System.getProperty("mibevel.server") == null) {
            sandbox.getRobolectricClassLoader().loadClass("stub.rest.LocalApiServer").getMethod("shared").invoke(null);
        }
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
