package cockpit

import org.mibevel.lib.view.cockpit.MibevelCockpitPagerView

/** Refreshes a cockpit page on the view's thread: kind 1 the arrival time, any other the remaining time. */
class CockpitViewRunnable(val view: MibevelCockpitPagerView, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) MibevelCockpitPagerView.refreshDestinationTime(view) else MibevelCockpitPagerView.refreshTimeRemaining(view)
    }
}
