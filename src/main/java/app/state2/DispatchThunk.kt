package app.state2

import android.app.ActivityManager
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.MutableLiveData
import app.ui.screens.ActivityFactory as AppConfig
import app.favorite.SyncCoordinator as FavoriteLocationDaoImpl
import app.goalset2.GoalSelectionFragment
import app.goalset2.GoalsetViewModel
import app.health.HealthPlatform as HealthProvider
import share.ShareTargetDialog as HealthSyncDialog
import app.routing.DelegatingObserver
import app.statistics.StatisticsFragment
import app.ui4.SwitchedLambda
import app.net.ssl.ViewFinder as ContextUtils
import hb.y_2
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.Objects
import m0.n1_2
import m0.t0_2
import org.mibevel.lib.data.favoritelocation.FavoriteLocationDatabase_Impl
import org.mibevel.lib.service.recording.AutoRecordingService
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import p6.a0_2
import p6.b0_2
import p6.e0_2
import p6.g0_2
import q3.j_2
import androidx.compose.ui.unit.IntRect
import app.session.t_2

/**
 * The payload must be the type the chosen kind casts to, otherwise invoke throws
 * ClassCastException.
 */
class DispatchThunk(val payload: Any?, val kind: Int) : kotlin.jvm.functions.Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> payload as a2.c_2
            // Passes the inverse of B0 to C0, toggling the flag.
            1 -> { (payload as k0.g_2).C0.invoke((payload as k0.g_2).B0.not()); y_2.a }
            2 -> FavoriteLocationDaoImpl(payload as FavoriteLocationDatabase_Impl)
            3 -> payload as e3.h_2
            4 -> n1_2(payload as androidx.compose.foundation.gestures.Orientation, 0.0f)
            5 -> (payload as t0_2).d()
            6 -> j_2.of((payload as IntRect).topLeft)
            7 -> {
                val config = payload as n7.h_2
                val name = config.b
                // With a name and config.d set, the database lives under noBackupFilesDir by
                // absolute path; otherwise the bare name is passed through.
                val helper: SQLiteOpenHelper = if (name != null && config.d) {
                    val file = File(Objects.requireNonNull(config.a.noBackupFilesDir), name)
                    n7.g_2(config.a, file.absolutePath, fe.e_2(24), config.c, config.e)
                } else {
                    n7.g_2(config.a, config.b, fe.e_2(24), config.c, config.e)
                }
                helper.setWriteAheadLoggingEnabled(config.g)
                helper
            }
            8 -> {
                val state = payload as o3.b_2
                val offset = state.c
                // Both the fixed sentinel value and values rejected by a2.e_2.e give null instead
                // of calling state.a.b.
                if ((offset.value as a2.e_2).a != 9205357640488583168L && !a2.e_2.e((offset.value as a2.e_2).a)) {
                    state.a.b((offset.value as a2.e_2).a)
                } else {
                    null
                }
            }
            9 -> {
                (payload as GoalSelectionFragment)
                    .parentFragmentManager
                    .popBackStack()
                y_2.a
            }
            10 -> {
                val model = payload as GoalsetViewModel
                val result = MutableLiveData<Boolean>()
                val observer = DelegatingObserver<Any?>(SwitchedLambda(model, 13)::invoke, 10)
                // Observed without a lifecycle owner, so the observer stays attached until
                // explicitly removed.
                result.observeForever(observer)

                result
            }
            11 -> payload as p3.o_2
            12 -> {
                val event: b0_2 = payload as b0_2
                val states = ((event.b.a as wd.f_2).c as h0.b1_2).b()
                val fetchStatus = ib.m_2.v0(states) as g0_2?
                if (fetchStatus is e0_2 && fetchStatus.a == a0_2.REFRESH) fetchStatus else null
            }
            13 -> {
                val controller = payload as p6.b_2
                controller.l.tryEmit(y_2.a)
                y_2.a
            }
            14 -> { e8.u_2.N(payload as kotlin.Pair<*, *>) }
            15 -> {
                val context = (payload as a4.f_2).a as Context
                // The cache takes 20% of the memory class, or 15% on low-RAM devices; if the
                // lookup fails, 20% stays.
                var scaleDown = 0.2
                try {
                    val am = j4.a_2.getSystemService(context, ActivityManager::class.java)!!
                    if (am.isLowRamDevice) {
                        scaleDown = 0.15
                    }
                } catch (e: Exception) {
                }
                if (0.0 <= scaleDown && scaleDown <= 1.0) {
                    // Fallback in MB when ActivityManager cannot be queried.
                    var memoryClass = 256
                    try {
                        val manager = j4.a_2.getSystemService(context, ActivityManager::class.java)!!
                        // Apps that request a large heap size the cache from largeMemoryClass.
                        val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                        memoryClass = if (isLargeHeap) manager.largeMemoryClass else manager.memoryClass
                    } catch (e: Exception) {
                    }

                    // 1048576 converts MB to bytes. With the 256 default: 0.2 × 268435456 =
                    // 53687091 bytes.
                    val cacheSize = (scaleDown * (memoryClass * 1048576L)).toLong()

                    // A strong cache of cacheSize bytes over a weak one, as Coil's builder makes them.
                    val memoryCache = coil3.memory.MemoryCache.Builder().maxSizeBytes(cacheSize).build()
                    memoryCache
                } else {
                    qj.s0_2.u("percent must be in the range [0.0, 1.0].")
                    null
                }
            }
            16 -> {
                (payload as StatisticsFragment)
                    .parentFragmentManager
                    .popBackStack()
                y_2.a
            }
            17 -> {
                val showdef = (payload as HealthSyncDialog)

                // The dialog closes first, whatever happens after.
                showdef.dismiss()

                val owner = showdef.activityRef.get()
                // If no activity is available, dismissal is all that happens.
                if (owner != null) {
                    val accessToken = ContextUtils.getPreferences(owner, "huaweiAuthPreferences").getString("accessToken", null)
                    val refreshToken = ContextUtils.getPreferences(owner, "huaweiAuthPreferences").getString("refreshToken", null)
                    // Counts as authorized only when both stored tokens are non-null and pass the
                    // B0 check; otherwise sign-in is launched.
                    if (accessToken != null && !fc.j_2.B0(accessToken) && refreshToken != null && !fc.j_2.B0(refreshToken)) {
                        showdef.sendToDevice()
                    } else {
                        // Only this activity type holds the auth launcher; other owners get no
                        // sign-in flow.
                        val activity = owner as? WayPlanningAndDetailsActivity
                        if (activity != null) {
                            when (HealthProvider.HUAWEI_HEALTH) {
                                HealthProvider.HUAWEI_HEALTH -> activity.huaweiAuthLauncher?.launch(y_2.a, null)
                                else -> {
                                    qj.s0_2.t()
                                    return null
                                }
                            }
                        }
                    }
                }
                y_2.a
            }
            18 -> (payload as t0.d_2).s()
            19 -> {
                (payload as AutoCloseable).close()
                y_2.a
            }
            20 -> {
                r0.r_2.b(payload as RemoteAction)
                y_2.a
            }
            21 -> {
                val holder = payload as r1.a_2
                val state = holder.a
                val value = holder.d
                // The value must be set before m runs; otherwise the error path is taken.
                if (value != null) {
                    state.m(holder, value)
                } else {
                    qj.s0_2.u("Value should be initialized")
                    null
                }
            }
            22 -> {
                val registry = (payload as r1.h_2).c
                if (registry != null) {
                    val bundle = vb.a_2.m()
                    registry.b(bundle)
                    // An empty bundle is reported as null.
                    if (!bundle.isEmpty) bundle else null
                } else {
                    null
                }
            }
            23 -> {
                val resourceLoader = payload as rd.e_2
                val classLoader = resourceLoader.c
                val fileSystem = resourceLoader.d
                val folders = ArrayList<kotlin.Pair<*, *>>()
                // getResources("") lists classpath roots; only file: URLs become entries.
                for (url in Collections.list(classLoader.getResources(""))) {
                    // These are folders, and not jars
                    val entry = if (url.protocol != "file") {
                        null
                    } else {
                        kotlin.Pair(fileSystem, org.maplibre.android.location.c_2.i(File(url.toURI())))
                    }
                    if (entry != null) {
                        folders.add(entry)
                    }
                }
                val jars = ArrayList<kotlin.Pair<*, *>>()
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val location = url.toString()
                    // Manifest URLs inside jars look like jar:file:/x/a.jar!/META-INF/MANIFEST.MF;
                    // other forms are skipped.
                    val entry = if (fc.q_2.q0(location, "jar:file:", false)) {
                        val exclamationMarkIndex = fc.j_2.D0(6, location, "!")
                        if (exclamationMarkIndex != -1) {
                            // Dropping the leading "jar:" and everything from "!" leaves
                            // file:/x/a.jar.
                            val uri = URI.create(location.substring(4, exclamationMarkIndex))
                            val zipFileSystem = rd.b_2.d(
                                org.maplibre.android.location.c_2.i(File(uri)),
                                fileSystem,
                                qg.h_2(14)
                            )
                            kotlin.Pair(zipFileSystem, rd.e_2.f)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (entry != null) {
                        jars.add(entry)
                    }
                }
                // Folder entries come before jar entries.
                ib.m_2.E0(folders, jars)
            }
            24 -> {
                val activity = payload as ChooseContinentActivity
                activity.finish()
                y_2.a
            }
            25 -> {
                val receiver = payload as s0.j_2
                if (receiver.t) s0.h_2.b(receiver) else p0.c_2.b
            }
            26 -> {
                val eventHandler = payload as t_2
                // Flag c blocks nested runs from inside a callback, since the lock is reentrant;
                // the loop repeats while b() reports more pending work.
                do {
                    synchronized(eventHandler.g) {
                        if (!eventHandler.c) {
                            eventHandler.c = true
                            try {
                                val scopes = eventHandler.f
                                val content = scopes.a
                                val size = scopes.c
                                for (i in 0 until size) {
                                    val scope = content[i] as s1.s_2
                                    val changes = scope.g
                                    val callback = scope.a
                                    val elements = changes.b
                                    val metadata = changes.a
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        // Visits the set's occupied slots, eight control bytes at a time
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // Skip groups whose eight control bytes all have the
                                            // high bit set, meaning empty or deleted.
                                            if (((word.inv() shl 7) and word and (-0x7f7f7f7f7f7f7f80L)) != -0x7f7f7f7f7f7f7f80L) {
                                                // Gives 8 for every group before lastIndex and 7 for
                                                // the last group, e.g. group 3 with lastIndex 3
                                                // scans 7 slots.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    // A control byte below 128 marks an occupied slot.
                                                    if ((word and 0xffL) < 128L) {
                                                        // Each group covers eight elements: group 2, slot 5
                                                        // is element 21.
                                                        callback.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    changes.b()
                                }
                            } finally {
                                // Cleared in finally so a throwing callback does not block later
                                // runs.
                                eventHandler.c = false
                            }
                        }
                    }
                } while (eventHandler.b())
                y_2.a
            }
            27 -> s8.d_2.b(payload as s8.d_2)
            28 -> {
                val d = payload as uc.d_2
                k9.a_2.g(
                    "kotlinx.serialization.Polymorphic",
                    wc.c_2.c,
                    emptyArray(),
                    uc.c_2(d, 0)
                ).let { wc.b_2(it, d.a) }
            }
            else -> {
                (payload as AutoRecordingService).applicationContext.let { context ->
                    Intent(
                        context,
                        AppConfig.Companion.getInstance(context).recordingServiceClass
                    ).putExtra(
                        "isAutoRecording",
                        true
                    ).also { intent ->
                        val realLocationOnly: Boolean = !developer.DeveloperSettings.allowsSimulatedLocations(context)
                        // The extra is added only when simulated locations are not allowed;
                        // isAutoRecording is always set.
                        if (realLocationOnly) {
                            intent.putExtra("onlyRealLocations", true)
                        }
                    }
                }
            }
        }
    }
}
