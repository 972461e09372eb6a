// Stand-in: the showSnackbar$default form (message, action label, continuation, default mask); hands on to SnackbarHostState.showSnackbar.
package stubs.ui;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import kotlin.coroutines.Continuation;

public final class Snackbars {
    public static Object show(SnackbarHostState host, String message, String actionLabel, Continuation continuation, int mask) {
        return host.showSnackbar(message, (mask & 2) != 0 ? null : actionLabel, false,
                actionLabel == null || (mask & 2) != 0 ? SnackbarDuration.Short : SnackbarDuration.Indefinite, continuation);
    }
}
