/*
 * Dialog button handler that turns off one goal-set dialog for good: it writes false under the
 * published or private dialog preference key, chosen by showPublished, commits, then dismisses the
 * dialog.
 */
package app.goalset2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import app.persistence.UserPrefs;

public final class DontShowAgainListener implements DialogInterface.OnClickListener {
   public final Context context;
   public final boolean showPublished;

   public DontShowAgainListener(Context context, boolean showPublished) {
      this.context = context;
      this.showPublished = showPublished;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      SharedPreferences.Editor editor = UserPrefs.holder.getInstance(this.context).editor;
      editor.putBoolean(this.showPublished ? "pref_dialog_show_published_goalset_dialog" : "pref_dialog_show_private_goalset_dialog",
            false);
      // commit writes synchronously, so the flag is stored before the dismiss.
      editor.commit();
      dialog.dismiss();
   }
}
