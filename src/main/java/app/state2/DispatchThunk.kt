@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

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
import okio.Path.Companion.toOkioPath
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.withContext as withSerialContext
import androidx.compose.foundation.text.TextFieldScrollerPosition as n1_2
import androidx.compose.foundation.text.LegacyTextFieldState as t0_2
import org.mibevel.lib.data.favoritelocation.FavoriteLocationDatabase_Impl
import org.mibevel.lib.service.recording.AutoRecordingService
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import p6.a0_2
import p6.e0_2
import p6.g0_2
import q3.j_2
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.text.AnnotatedString

/**
 * The payload must be the type the chosen kind casts to, otherwise invoke throws
 * ClassCastException.
 */
class DispatchThunk(val payload: Any?, val kind: Int) : kotlin.jvm.functions.Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> payload as androidx.compose.ui.geometry.Rect
            // Passes the inverse of B0 to C0, toggling the flag.
            // The payload is foundation's ToggleableNode (its click), whose value and onValueChange
            // are private: read by reflection.
            1 -> { (privateField(payload, "onValueChange") as (Boolean) -> Unit).invoke((privateField(payload, "value") as Boolean).not()); y_2.a }
            2 -> FavoriteLocationDaoImpl(payload as FavoriteLocationDatabase_Impl)
            3 -> payload as AnnotatedString
            4 -> n1_2(payload as androidx.compose.foundation.gestures.Orientation, 0.0f)
            5 -> (payload as t0_2).layoutResult
            6 -> j_2.of((payload as IntRect).topLeft)
            7 -> {
                // The payload is sqlite-framework's FrameworkSQLiteOpenHelper (its lazy delegate); its
                // fields, OpenHelper and DBRefHolder are private to the library: reached by reflection.
                val config = payload as androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
                val context = privateField(config, "context") as Context
                val name = privateField(config, "name") as String?
                // With a name and useNoBackupDirectory set, the database lives under noBackupFilesDir by
                // absolute path; otherwise the bare name is passed through.
                val helper: SQLiteOpenHelper = if (name != null && privateField(config, "useNoBackupDirectory") as Boolean) {
                    val file = File(Objects.requireNonNull(context.noBackupFilesDir), name)
                    newPrivate(OPEN_HELPER, context, file.absolutePath, newPrivate(DB_REF_HOLDER, null), privateField(config, "callback"), privateField(config, "allowDataLossOnRecovery")) as SQLiteOpenHelper
                } else {
                    newPrivate(OPEN_HELPER, context, name, newPrivate(DB_REF_HOLDER, null), privateField(config, "callback"), privateField(config, "allowDataLossOnRecovery")) as SQLiteOpenHelper
                }
                helper.setWriteAheadLoggingEnabled(privateField(config, "writeAheadLoggingEnabled") as Boolean)
                helper
            }
            8 -> {
                // compose-ui-text's ShaderBrushSpan (its shader state): the span's size and brush.
                val state = payload as androidx.compose.ui.text.platform.style.ShaderBrushSpan
                val offset = state.size
                // Both the fixed sentinel value (Size.Unspecified) and empty sizes give null instead
                // of creating the brush's shader.
                if (offset.packedValue != 9205357640488583168L && !offset.isEmpty()) {
                    state.shaderBrush.createShader(offset)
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
            // compose-ui-text's `{ this }` of TextForegroundStyle.merge/takeOrElse.
            11 -> payload as androidx.compose.ui.text.style.TextForegroundStyle
            12 -> {
                // paging's cached event of a CachedPageEventFlow: its page controller's flattened
                // events (private members, by reflection); only a REFRESH insert is handed out.
                val event = payload as androidx.paging.CachedPageEventFlow<*>
                val storage = privateField(privateField(event, "pageController"), "list")!!
                val states = storage.javaClass.getMethod("getAsEvents").apply { isAccessible = true }.invoke(storage) as List<*>
                val fetchStatus = ib.m_2.v0(states) as androidx.paging.PageEvent<*>?
                if (fetchStatus is androidx.paging.PageEvent.Insert<*> && fetchStatus.loadType == a0_2.REFRESH) fetchStatus else null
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
            // foundation's text context menu dropdown reads its data provider's data.
            18 -> (payload as androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider).data()
            19 -> {
                (payload as AutoCloseable).close()
                y_2.a
            }
            20 -> {
                app.textactions.TextClassifierActions.send(payload as RemoteAction)
                y_2.a
            }
            21 -> {
                val holder = payload as r1.a_2
                val state = holder.a as r1.i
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
                // runtime-saveable's SaveableStateRegistryWrapper: its (private) saved-state controller
                // saves into a new bundle.
                val registry = privateField(payload as androidx.compose.runtime.saveable.SaveableStateRegistryWrapper, "_controller") as androidx.savedstate.SavedStateRegistryController?
                if (registry != null) {
                    val bundle = vb.a_2.m()
                    registry.performSave(bundle)
                    // An empty bundle is reported as null.
                    if (!bundle.isEmpty) bundle else null
                } else {
                    null
                }
            }
            23 -> {
                // okio's ResourceFileSystem (its roots); class loader, system file system, ROOT and
                // keepPath are private to okio: reached by reflection.
                val resourceLoader = payload as okio.internal.ResourceFileSystem
                val classLoader = privateField(resourceLoader, "classLoader") as ClassLoader
                val fileSystem = privateField(resourceLoader, "systemFileSystem") as okio.FileSystem
                val folders = ArrayList<kotlin.Pair<*, *>>()
                // getResources("") lists classpath roots; only file: URLs become entries.
                for (url in Collections.list(classLoader.getResources(""))) {
                    // These are folders, and not jars
                    val entry = if (url.protocol != "file") {
                        null
                    } else {
                        kotlin.Pair(fileSystem, File(url.toURI()).toOkioPath())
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
                        val exclamationMarkIndex = location.lastIndexOf("!")
                        if (exclamationMarkIndex != -1) {
                            // Dropping the leading "jar:" and everything from "!" leaves
                            // file:/x/a.jar.
                            val uri = URI.create(location.substring(4, exclamationMarkIndex))
                            val zipFileSystem = okio.internal.openZip(
                                File(uri).toOkioPath(),
                                fileSystem,
                                { entry -> okioKeepPath(entry.canonicalPath) }
                            )
                            kotlin.Pair(zipFileSystem, privateStatic(okio.internal.ResourceFileSystem::class.java, "ROOT"))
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
                // foundation's TextContextMenuToolbarHandlerNode (its derived menu data): collected only
                // while the node is attached.
                val receiver = payload as androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
                if (receiver.isAttached) receiver.collectTextContextMenuData() else androidx.compose.foundation.text.contextmenu.data.TextContextMenuData.Empty
            }
            26 -> {
                // compose-runtime's SnapshotStateObserver (sending its notifications); its lock, flag,
                // scope maps and drainChanges are private: reached by reflection.
                val eventHandler = payload as androidx.compose.runtime.snapshots.SnapshotStateObserver
                // Flag sendingNotifications blocks nested runs from inside a callback, since the lock is reentrant;
                // the loop repeats while drainChanges() reports more pending work.
                do {
                    synchronized(privateField(eventHandler, "observedScopeMapsLock")!!) {
                        if (!(privateField(eventHandler, "sendingNotifications") as Boolean)) {
                            setPrivateField(eventHandler, "sendingNotifications", true)
                            try {
                                val scopes = privateField(eventHandler, "observedScopeMaps") as androidx.compose.runtime.collection.MutableVector<Any?>
                                val content = scopes.content
                                val size = scopes.size
                                for (i in 0 until size) {
                                    val scope = content[i]
                                    val changes = privateField(scope, "invalidated") as androidx.collection.MutableScatterSet<Any?>
                                    val callback = privateField(scope, "onChanged") as (Any?) -> Unit
                                    val elements = changes.elements
                                    val metadata = changes.metadata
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
                                    changes.clear()
                                }
                            } finally {
                                // Cleared in finally so a throwing callback does not block later
                                // runs.
                                setPrivateField(eventHandler, "sendingNotifications", false)
                            }
                        }
                    }
                } while (eventHandler.javaClass.getDeclaredMethod("drainChanges").apply { isAccessible = true }.invoke(eventHandler) as Boolean)
                y_2.a
            }
            // coil's BitmapFactoryDecoder (the interruptible decode): decodes with new BitmapFactory
            // options through the decoder's private decode(Options), reached by reflection.
            27 -> (payload as coil3.decode.BitmapFactoryDecoder).let { decoder ->
                decoder.javaClass.getDeclaredMethod("decode", android.graphics.BitmapFactory.Options::class.java)
                    .apply { isAccessible = true }.invoke(decoder, android.graphics.BitmapFactory.Options())
            }
            28 -> {
                // kotlinx-serialization's PolymorphicSerializer descriptor: a type and a contextual
                // value element, tied to the base class.
                val d = payload as kotlinx.serialization.PolymorphicSerializer<*>
                kotlinx.serialization.descriptors.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    kotlinx.serialization.descriptors.PolymorphicKind.OPEN,
                    *emptyArray()
                ) {
                    element("type", String.serializer().descriptor)
                    element(
                        "value",
                        kotlinx.serialization.descriptors.buildSerialDescriptor(
                            "kotlinx.serialization.Polymorphic<${d.baseClass.simpleName}>",
                            kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
                        )
                    )
                    annotations = privateField(d, "_annotations") as List<Annotation>
                }.let { it.withSerialContext(d.baseClass) }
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

    private fun privateField(owner: Any?, name: String): Any? =
        owner!!.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    private fun setPrivateField(owner: Any, name: String, value: Any?) {
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
    }

    private fun privateStatic(owner: Class<*>, name: String): Any? =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(null)

    /** A library class's private constructor taking [args] (the one constructor of that arity). */
    private fun newPrivate(className: String, vararg args: Any?): Any =
        Class.forName(className).declaredConstructors.first { it.parameterCount == args.size }
            .apply { isAccessible = true }.newInstance(*args)

    /** okio's ResourceFileSystem.keepPath (private to its companion): class files stay out of the roots. */
    private fun okioKeepPath(path: okio.Path): Boolean {
        val companion = privateStatic(okio.internal.ResourceFileSystem::class.java, "Companion")!!
        return companion.javaClass.getDeclaredMethod("keepPath", okio.Path::class.java)
            .apply { isAccessible = true }.invoke(companion, path) as Boolean
    }

    private companion object {
        const val OPEN_HELPER = "androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper"
        const val DB_REF_HOLDER = "androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder"
    }
}
