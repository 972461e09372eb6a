/*
 * Activity base that keeps two shared Boolean flows, busyState starting false and readyState
 * starting true, and flips one of them before each UI action. showPrompt switches busyState on and
 * then replaces the screen's Compose content with a prompt built from the message, this activity
 * and the title. showMessageDialog switches readyState off and then shows a cancelable Material
 * dialog with a single OK button.
 */
package app.coroutines;

import app.activity.ContentSetter;
import app.compose.ComposableLambda;
import flow.ChannelFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.screens.BaseActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.mibevel.R;

public abstract class AlertDialogHost extends BaseActivity {
    public final MutableStateFlow busyState = ChannelFactory.create(Boolean.FALSE);
    public final MutableStateFlow readyState = ChannelFactory.create(Boolean.TRUE);

    @Override
    public final int getLocalNightMode() {
        // Returns a fixed constant, so the night mode never depends on any other state of the
        // activity.
        return 2;
    }

    public final void showPrompt(String message, String title) {
        Object current;
        // Compare-and-set loop until the busy flag is switched on.
        do {
            MutableStateFlow readyState = this.busyState;
            // The value read here must be a Boolean: the cast fails on any other type, and
            // getClass throws on null.
            current = readyState.getValue();
            ((Boolean) current).getClass();
        } while (!this.busyState.compareAndSet(current, Boolean.TRUE));
        // busyState is already true by the time setContent is called, so the flag is on before the
        // prompt is composed.
        ContentSetter.setContent(this, new ComposableLambda(-682748879, new ComposeContentLambda(message, this, title, 0), true));
    }

    public static final void showMessageDialog(AlertDialogHost alertDialogHost, int i10) {
        Object current;
        // Compare-and-set loop until the ready flag is switched off.
        do {
            MutableStateFlow readyState = alertDialogHost.readyState;
            current = readyState.getValue();
            ((Boolean) current).getClass();
        } while (!alertDialogHost.readyState.compareAndSet(current, Boolean.FALSE));
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(alertDialogHost);
        materialAlertDialogBuilder.setCancelable(true);
        // The int overload of setMessage takes a string resource id, so i10 must name a resource
        // rather than carry text.
        materialAlertDialogBuilder.setMessage(i10);
        materialAlertDialogBuilder.setPositiveButton(R.string.GlobalOk, new DialogClickListener(alertDialogHost, 0));
        materialAlertDialogBuilder.setOnCancelListener(new DialogCancelListener(alertDialogHost, 0));
        materialAlertDialogBuilder.show();
    }
}
