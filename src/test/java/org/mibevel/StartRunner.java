package org.mibevel;

import java.lang.reflect.Field;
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
        restartComposeDispatch(sandbox.getRobolectricClassLoader());
    }

    /**
     * Compose's main dispatcher serves all tests of a JVM. When a previous test ended while it had a dispatch posted to
     * the main looper (a state written from a background thread schedules one at any time), Robolectric's reset dropped
     * that message and the dispatcher, still marked as scheduled, would never post again: no Compose screen of a later
     * test would recompose. Its own callback, posted anew, runs what it holds and clears the marks.
     */
    private static void restartComposeDispatch(ClassLoader loader) throws Exception {
        Class<?> type = loader.loadClass("androidx.compose.ui.platform.AndroidUiDispatcher");
        Object lazy = type.getMethod("access$getMain$delegate$cp").invoke(null);
        Class<?> lazyType = loader.loadClass("kotlin.Lazy");
        if (!(Boolean) lazyType.getMethod("isInitialized").invoke(lazy)) {
            return;
        }
        Object main = lazyType.getMethod("getValue").invoke(lazy);
        Object key = loader.loadClass("kotlin.coroutines.ContinuationInterceptor").getField("Key").get(null);
        Object dispatcher = loader.loadClass("kotlin.coroutines.CoroutineContext")
                .getMethod("get", loader.loadClass("kotlin.coroutines.CoroutineContext$Key")).invoke(main, key);
        Field trampoline = type.getDeclaredField("scheduledTrampolineDispatch");
        Field frame = type.getDeclaredField("scheduledFrameDispatch");
        Field callback = type.getDeclaredField("dispatchCallback");
        Field handler = type.getDeclaredField("handler");
        for (Field f : new Field[] {trampoline, frame, callback, handler}) {
            f.setAccessible(true);
        }
        if (trampoline.getBoolean(dispatcher) || frame.getBoolean(dispatcher)) {
            System.out.println("[StartRunner] Compose's main dispatcher was left waiting for a dropped dispatch: restarted");
            Object run = callback.get(dispatcher);
            loader.loadClass("android.os.Handler").getMethod("post", Runnable.class).invoke(handler.get(dispatcher), run);
            Object choreographer = type.getMethod("getChoreographer").invoke(dispatcher);
            loader.loadClass("android.view.Choreographer").getMethod("postFrameCallback", loader.loadClass("android.view.Choreographer$FrameCallback"))
                    .invoke(choreographer, run);
        }
    }
}
