/*
 * One dialog click handler whose action is picked by mode, with target and payload cast to the
 * types that mode needs. Mode 0 dismisses the dialog and launches a ContinuationTask on the main
 * dispatcher in the activity's lifecycle scope, passing the maps list and the clicked index. Mode
 * 1 opens the download activity in update mode for the given tiles. Every other mode stores the
 * clicked index in an IntRef and enables the positive button of the dialog held in an ObjectRef.
 */
package app.offlinemaps2

import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AlertDialog as AppAlertDialog
import app.ui.ContinuationTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mibevel.lib.offlinemaps.model.GridTileEntity as GridTile
import org.mibevel.lib.offlinemaps.model.GridTileSet
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity

class OfflineMapsClickListener(val mode: Int, val target: Any, val payload: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
       when (mode) {
           0 -> {
               val activity = target as OfflineMapsActivity
               // The cast is unchecked, so a wrong payload type only fails later, when an element
               // is read as a GridTile.
               val currentMapsList = payload as ArrayList<GridTile>
               dialog.dismiss()

               activity.lifecycleScope.launch(Dispatchers.Main, block = ContinuationTask(activity, currentMapsList, which, null))
           }

           1 -> {
               val activity = target as OfflineMapsActivity
               val outdatedTiles = payload as List<GridTile>
               val intent = Intent(activity, OfflineMapsDownloadActivity::class.java)

               // The tiles are copied into a set, so duplicate tiles are sent only once.
               val selectedTiles = GridTileSet(outdatedTiles.toMutableSet())
               intent.putExtra("mibevel_offlinemaps_selected_tiles", selectedTiles)
               // This flag sends the tiles as an update rather than a fresh download.
               intent.putExtra("mibevel_offlinemaps_is_update", true)
               activity.startActivity(intent)
           }

           else -> {
               val selectedIndex = target as Ref.IntRef
               val dialogRef = payload as Ref.ObjectRef<AppAlertDialog?>

               selectedIndex.element = which
               val alertDialog = dialogRef.element
               // If the ref holds no dialog yet, only the index is stored and the button state
               // stays as it was.
               if (alertDialog != null) {
                   alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = true
               }
           }
       }
    }
}
