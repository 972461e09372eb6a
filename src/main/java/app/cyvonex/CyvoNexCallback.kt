/*
 * One-argument callbacks on a CyvoNexActivity chosen by id: ids 0, 2 and 3 take a Context and
 * return the binding root detached from its old parent, ids 1 and 4 take a View and call
 * showFragmentForTab with null, and any other id posts its String argument as the sort order.
 */
package app.cyvonex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity
import kotlin.jvm.functions.Function1

class CyvoNexCallback(private val activity: CyvoNexActivity, private val id: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when (id) {
      0 -> run {
        // The cast throws ClassCastException for any other argument type; the context itself is
        // not used.
        val context: Context = p1 as Context
        with(activity) {
          (dataBinding.root.parent as? ViewGroup)?.removeView(dataBinding.root)
          // A View can have only one parent, so it must be detached before a new container adds
          // it.
          dataBinding.root
        }
      }

      1 -> run {
        val view: View = p1 as View
        activity.showFragmentForTab(null)
      }

      2 -> run {
        val context: Context = p1 as Context
        with(activity) {
          (dataBinding.root.parent as? ViewGroup)?.removeView(dataBinding.root)
          dataBinding.root
        }
      }

      3 -> run {
        val context: Context = p1 as Context
        with(activity) {
          (dataBinding.root.parent as? ViewGroup)?.removeView(dataBinding.root)
          dataBinding.root
        }
      }

      4 -> run {
        val view: View = p1 as View
        activity.showFragmentForTab(null)
      }

      else -> run {
        // Every id outside 0 to 4 ends here and must receive a String.
        val s: String = p1 as String
        with(activity) {
          this.viewModel.sortOrder.postValue(s)
        }
      }
    }
  }
}
