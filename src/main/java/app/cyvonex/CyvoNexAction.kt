/*
 * Runs one of several no-argument actions on a CyvoNexActivity, chosen by the id fixed at
 * construction, so one class serves many callbacks. The actions build the way-filter view model,
 * set or clear the activity's isBusy flag, open a track file picker, reset the sort order, start
 * the goals limit check, and show statistics or goal set screens. Each branch that looks up a
 * fragment does nothing when no fragment of that type is attached. Id 8 and every unlisted id,
 * negative ones included, go back.
 */
package app.cyvonex

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.offlinemaps.download.PurchaseUnlocker
import app.ui4.SwitchedLambda
import kotlinx.coroutines.launch
import statistics.chart.GoalsLimitCheck
import app.goalset2.GoalsFragment
import app.goalset2.GoalsetBrowserFragment
import app.statistics.StatisticsFragment2
import app.offlinemaps.OfflineMapsQueryFunction
import app.sorting.FilteredWaysFragment
import app.sorting.WayFilterViewModel
import app.log.ErrorHandler
import org.maplibre.android.location.s_2
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity
import kotlin.jvm.functions.Function0

class CyvoNexAction(private val activity: CyvoNexActivity, private val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (id) {
      0 -> with(activity) {
        val factoryBuilder = androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder()
        // OfflineMapsQueryFunction(10) is registered as the initializer that creates
        // WayFilterViewModel when no instance exists yet.
        factoryBuilder.addInitializer(WayFilterViewModel::class, OfflineMapsQueryFunction(10) as (androidx.lifecycle.viewmodel.CreationExtras) -> WayFilterViewModel)
        val factory = factoryBuilder.build()
        // Scoped to this activity's ViewModelStore, so repeated calls return the same instance
        // while the store lives.
        val provider = androidx.lifecycle.ViewModelProvider(this.viewModelStore, factory, this.defaultViewModelCreationExtras)
        val modelClass = WayFilterViewModel::class
        val qualifiedName = modelClass.qualifiedName
        if (qualifiedName != null) {
          // The key has the same form as the provider's default key, so a plain get for this class
          // finds the same instance.
          provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass.java)
        } else {
          // Local and anonymous classes have no qualified name; if the error call returns, this
          // branch yields null.
          ErrorHandler.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
          null
        }
      }

      1 -> with(activity) {
        // Compare-and-set loop that rereads the flag until the swap succeeds, so it ends with
        // isBusy true whatever it held before.
        do {
          val current = this.isBusy.value
        } while (!this.isBusy.compareAndSet(current, true))
      }

      2 -> run {
        val f = activity.supportFragmentManager.fragments.firstOrNull { it is FilteredWaysFragment } as? FilteredWaysFragment
        if (f != null) {
          // Lets the user pick any openable document; the MIME extra narrows the picker to the
          // listed track types and octet-stream.
          val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            // gpx, kml, tcx
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/gpx+xml", "application/vnd.google-earth.kml+xml", "application/vnd.garmin.tcx+xml", "application/octet-stream"))
          }
          // Request code 1 sends the picked document back to this fragment's result callback.
          f.startActivityForResult(intent, 1)
        }
      }

      3 -> run {
        with(activity) {
          // Branches 3 and 4 are the same: postValue delivers the empty sort order to observers
          // later on the main thread, so isBusy may be cleared before they see it.
          this.viewModel.sortOrder.postValue("")
        }
        do {
          val current = activity.isBusy.value
        } while (!activity.isBusy.compareAndSet(current, false))
      }

      4 -> run {
        with(activity) {
          this.viewModel.sortOrder.postValue("")
        }
        do {
          val current = activity.isBusy.value
        } while (!activity.isBusy.compareAndSet(current, false))
      }

      5 -> run {
        activity.dismissBalloons()
        val goalsFragment = activity.supportFragmentManager.fragments.firstOrNull { it is GoalsFragment } as? GoalsFragment
        if (goalsFragment != null) {
          // The spinner is shown before the check starts, also in the no-context path.
          goalsFragment.binding?.fragmentGoalsLoadingProgressBar?.setVisibility(View.VISIBLE)
          val context = goalsFragment.context
          val scope = goalsFragment.lifecycleScope
          // SwitchedLambda with id 11 receives the check's boolean result.
          val completion = SwitchedLambda(goalsFragment, 11)
          if (context == null) {
            // Without a context the check cannot run, so completion gets false at once.
            completion.invoke(false)
          } else {
            val unlocked = PurchaseUnlocker.getInstance(context).cyvoNexStatus == 100
            val loader = s_2(context, 7)
            // レベル100なら上限20、それ以外は2
            val limit = if (unlocked) 20 else 2
            // The check runs in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            scope.launch { GoalsLimitCheck(loader, limit, { b: Boolean -> completion.invoke(b) }, unlocked, context).check() }
          }
        }
      }

      6 -> run {
        activity.dismissBalloons()
        val statisticsFragment = activity.supportFragmentManager.fragments.firstOrNull { it is StatisticsFragment2 } as? StatisticsFragment2
        if (statisticsFragment != null) {
          statisticsFragment.showStatisticsFragment()
        }
      }

      7 -> run {
        activity.dismissBalloons()
        val goalsFragment = activity.supportFragmentManager.fragments.firstOrNull { it is GoalsFragment } as? GoalsFragment
        if (goalsFragment != null) {
          goalsFragment.showFragment(GoalsetBrowserFragment())
        }
      }

      8 -> with(activity) {
        this.onBackPressed()
      }

      else -> with(activity) {
        this.onBackPressed()
      }
    }
  }
}
