// Stand-in: an R8-merged helper under an invented name; shows a Material alert with one OK button (hands on to MaterialAlertDialogBuilder).
package dialogs;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static void showAlert(MaterialAlertDialogBuilder builder, String okText) {
        builder.setPositiveButton(okText, null).show();
    }
}
