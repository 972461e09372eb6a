/*
 * Wraps one of four unrelated suspend jobs in a single coroutine body. Each public constructor
 * fixes a case number and stores its arguments in data and extra, and invoke dispatches on that
 * number to the matching step. Case 0 applies a scale chosen by enabled. Case 1 handles purchase
 * follow-up, bumps a stored counter, adjusts two reminder entries and launches a further job. Case
 * 2 replaces the device scan job, and any other case, used by the route constructor with 3, adds
 * route polylines to the map. Each step's casts are correct only for the values its own
 * constructor stored.
 */
package app.ui

import android.content.Context
import com.android.billingclient.api.Purchase
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.mibevel.lib.ui.smartbikesystem.externaldevices.TilsberkDvisionDeviceScanActivity
import org.mibevel.lib.view.map.MibevelMapView

/**
 * enabled means something different in each case: it picks the scale in case 0, false takes the
 * error-log branch in case 1, it decides the restart in case 2, and it skips the final O call in
 * case 3.
 */
class MultiStepSuspendTask private constructor(
    private val caseId: Int,
    private val data: Any?,
    private val extra: Any,
    private val enabled: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(routes: List<lf.f_2>?, mapView: MibevelMapView, enabled: Boolean) : this(3, routes, mapView, enabled)

    constructor(activity: TilsberkDvisionDeviceScanActivity, enabled: Boolean) : this(2, null, activity, enabled)

    constructor(style: v.b_2, enabled: Boolean, spec: v.t0_2) : this(0, style, spec, enabled)

    constructor(enabled: Boolean, wrapper: be.a_2) : this(1, null, wrapper, enabled)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (caseId) {
            0 -> runStyleStep()
            1 -> runPurchaseStep(scope)
            2 -> runDeviceStep(scope)
            else -> runOverlayStep()
        }
    }

    private suspend fun runStyleStep(): Unit {
        val style = data as v.b_2
        // For example, enabled true passes 1.0 and false passes 0.8.
        val scale = if (enabled) 1.0f else 0.8f
        v.b_2.c(style, scale, extra as v.t0_2, 12)
    }

    private suspend fun runPurchaseStep(scope: kotlinx.coroutines.CoroutineScope): Unit {
        val wrapper = extra as be.a_2
        val helper = wrapper.d as v0.k_2
        if (!enabled) {
            uj.a_2.a.l("Error while init IabSetup")
            helper.D()
        } else {
            ic.d0_2.o(2000L)
            val repository = wrapper.f as gi.j_2
            be.a_2.a(wrapper, repository)
            // Only the first queued purchase is handed to o per run, and removeAt(0) takes it out
            // of the queue; an empty queue takes the D() path instead.
            val queue = wrapper.a as ArrayList<Purchase>
            if (queue.isNotEmpty()) {
                helper.o(queue.removeAt(0))
            } else {
                helper.D()
            }
        }
        val logic = wrapper.g as a4.f_2
        val context = logic.a as Context
        val counter = gi.g_2.e.a(context)
        // A missing counter reads as 0, so the first run stores 1.
        val next = counter.a.getInt("mibevel_become_active_count", 0) + 1
        val pref = counter.b
        pref.putInt("mibevel_become_active_count", next)
        pref.commit()
        logic.Y()
        val contextRef = wrapper.h as WeakReference<Context>
        // The context is held weakly; if it is gone, the reminder adjustment is skipped, but the
        // launch at the end of this step still runs.
        val maybe = contextRef.get()
        if (maybe != null) {
            val settings = gi.q_2.g.c(maybe)
            val reminders = pi.e_2.b(maybe)
            // Both entries fall back to a daily interval when the matching setting is not 100
            val exactKey = reminders.b?.a
            // A null entry maps to -1, which matches no branch and leaves the entry unchanged; any
            // other entry maps through the switch table by its ordinal to 1–4, and each value is
            // tied to one settings getter.
            val exactTarget = when (exactKey) {
                null -> -1
                else -> df.b_2.`$SwitchMap$lf$f0_2`[exactKey.ordinal]
            }
            when (exactTarget) {
                1 -> {
                    if (settings.l() != 100) reminders.b = reminders.c(lf.f0_2.DAILY.b())
                }
                2 -> {
                    if (settings.k() != 100) reminders.b = reminders.c(lf.f0_2.DAILY.b())
                }
                3 -> {
                    if (settings.i() != 100) reminders.b = reminders.c(lf.f0_2.DAILY.b())
                }
                4 -> {
                    if (settings.j() != 100) reminders.b = reminders.c(lf.f0_2.DAILY.b())
                }
            }
            val predictedKey = reminders.c?.a
            val predictedTarget = when (predictedKey) {
                null -> -1
                else -> df.b_2.`$SwitchMap$lf$f0_2`[predictedKey.ordinal]
            }
            when (predictedTarget) {
                1 -> {
                    if (settings.l() != 100) reminders.c = reminders.c(lf.f0_2.DAILY.b())
                }
                2 -> {
                    if (settings.k() != 100) reminders.c = reminders.c(lf.f0_2.DAILY.b())
                }
                3 -> {
                    if (settings.i() != 100) reminders.c = reminders.c(lf.f0_2.DAILY.b())
                }
                4 -> {
                    if (settings.j() != 100) reminders.c = reminders.c(lf.f0_2.DAILY.b())
                }
            }
            // e(maybe) runs once after both entries, whether or not either one was replaced.
            reminders.e(maybe)
        }
        ic.d0_2.D(scope, nc.m_2.a, null, b1.t_2(4, wrapper, null), 2)
    }

    private suspend fun runDeviceStep(scope: kotlinx.coroutines.CoroutineScope): Unit {
        val activity = extra as TilsberkDvisionDeviceScanActivity
        // The previous job's b(null) and T() run on every call, and a new job is stored only when
        // enabled is true, so false leaves scanJob set to the old job.
        activity.scanJob?.b(null)
        activity.scanJob?.T()
        if (enabled) {
            activity.scanJob = ic.d0_2.D(scope, null, null, wh.k_2(activity, null, 0), 3)
        }
    }

    private suspend fun runOverlayStep(): Unit {
        val mapView = extra as MibevelMapView
        val overlays = ArrayList<le.o_2>()
        val routes = data as List<lf.f_2>?
        routes?.forEach { route ->
            val overlay = MibevelMapView.createPolyline(mapView)
            val pointList = route.a as List<lf.e_2>
            val geoPoints = overlay.b()
            pointList.forEach { point -> geoPoints.add(point.d()) }
            overlay.c(geoPoints)
            overlays.add(overlay)
        }
        mapView.getMapView().a(yi.b_2(overlays, mapView))
        // When enabled, the step ends after adding the overlays; only false goes on to the O call.
        if (enabled) return
        ic.d0_2.O(nc.m_2.a, uf.d_2(13, mapView, null))
    }
}
