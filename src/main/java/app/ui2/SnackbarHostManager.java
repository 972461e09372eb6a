/*
 * Holds at most one pending message and shows it on request. showPendingMessage takes the message
 * out of pendingMessage, clears the field, and hands the message to a CoroutineTask launched in
 * the given lifecycle scope, which displays it on the Compose SnackbarHostState. getInstance
 * delegates to messageQueue, which is built from this class's constructor.
 */
package app.ui2;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.coroutines2.Coroutines;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.ui.CoroutineTask;
import androidx.compose.material3.SnackbarHostState;
import functions.IndexedFunction;
import logging.AppLogger;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SnackbarHostManager {
    public static SnackbarHostManager instance;
    public static final IndexedFunction<SnackbarHostManager> messageQueue = new IndexedFunction<>(SnackbarHostManager::new);
    public SnapSpec pendingMessage;

    public static SnackbarHostManager getInstance() { return messageQueue.current(); }

    public void showPendingMessage(Context context, LifecycleCoroutineScope coroutineScope, SnackbarHostState snackbarHostState) { showPendingMessage(this, context, coroutineScope, snackbarHostState); }

    public static void showPendingMessage(SnackbarHostManager manager, Context context, LifecycleCoroutineScope coroutineScope, SnackbarHostState snackbarHostState) {
        // Returns before pendingMessage is read, so the message stays queued for a later call that
        // has a host state.
        if (snackbarHostState == null) {
            AppLogger.INSTANCE.log("Cannot show snackbar message: parentView or snackbarHostState need to be set.");
            return;
        }

        SnapSpec message = manager.pendingMessage;
        // Cleared before launching, so a repeated call does not show the same message twice.
        manager.pendingMessage = null;

        if (message != null) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Shown from a coroutine launched in the given scope on kotlinx.coroutines.Dispatchers.getIO().
            Coroutines.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(message, context, snackbarHostState, null, 6), 2);
        }
    }

}
