/*
 * Dialog button handler for CyvoNexActivity: id 0 switches the bottom navigation to the ways tab
 * at once, any other id only marks that tab as pending.
 */
package app.cyvonex

import android.content.DialogInterface
import org.mibevel.R
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity

class CyvoNexClickListener(private val activity: CyvoNexActivity, private val id: Int) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    when (id) {
      0 -> with(activity) {
        this.dataBinding.cyvoNexBottomNavigationView.selectedItemId = R.id.action_ways // 経路タブを選択する。
      }

      else -> with(activity) {
        this.pendingWaysTab = true
      }
    }
  }
}
