/*
 * Handles a button of the login prompt in one of two ways, chosen by mode. Mode 0 checks that the
 * active network has validated internet access. It then opens WebLoginActivity, or shows a
 * no-connection dialog instead. Any other mode turns off the saved flag that shows the login
 * dialog. Either way, the wrapped listener is then told the matching positive or negative button.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.coroutines.DialogDismissListener;
import app.persistence.UserPrefs;

import org.mibevel.R;
import org.mibevel.lib.ui.WebLoginActivity;

public final class RoutingLoginClickListener implements DialogInterface.OnClickListener {

    // 0: start the web login, any other value: stop showing the login dialog
    public final int mode;

    @NonNull
    public final Context context;

    /**
     * Optional listener told about the choice after this one has acted; it receives a null
     * DialogInterface, so it must not use that argument.
     */
    @Nullable
    public final DialogInterface.OnClickListener listener;

    public RoutingLoginClickListener(@NonNull Context context,
                                     @Nullable DialogInterface.OnClickListener listener,
                                     int mode) {
        this.mode = mode;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        switch (mode) {
            case 0: {
                ConnectivityManager systemConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                Network network = systemConnectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities nwc = systemConnectivityManager.getNetworkCapabilities(network);
                    // A network counts only if it has internet capability and the system has
                    // validated it; otherwise network is cleared so the error dialog shows.
                    if (nwc == null || !nwc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            || !nwc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                    {
                        network = null;
                    }
                }
                if (network != null) {
                    // launch web login
                    Intent intent = new Intent(context, WebLoginActivity.class);

                    // From an Activity the login starts for a result with request code 1300, so
                    // that activity's onActivityResult receives the outcome.
                    if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, 1300);
                    } else {
                        context.startActivity(intent);
                    }
                } else  {
                    MaterialAlertDialogBuilder internetErrorDialog = new MaterialAlertDialogBuilder(
                            context);
                    internetErrorDialog.setMessage(context.getString(R.string.GlobalConnectionNotAvailableDlgMsg));
                    internetErrorDialog.setNeutralButton(context.getString(R.string.GlobalOk), new DialogDismissListener(11));
                    internetErrorDialog.show();
                }
                // The listener gets BUTTON_POSITIVE whether the login opened or the error dialog
                // showed.
                if (this.listener != null) {
                    this.listener.onClick(null, DialogInterface.BUTTON_POSITIVE);
                }
                return;
            }
            default: {
                // commit writes synchronously, so the flag is stored before the listener runs.
                SharedPreferences.Editor editor = UserPrefs.holder.get(context).editor;
                editor.putBoolean("pref_dialog_show_log_in_dialog", false);
                editor.commit();
                if (this.listener != null) {
                    this.listener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
                }
                return;
            }
        }
    }
}
