/*
 * Turns an integer selector into one value on demand, and as a zero-argument function it can be
 * passed wherever a () -> Any? initializer is taken. Results include enum serializers for the
 * protocol types, reflective SQLite method handles that fall back to null, a main-thread Handler,
 * a disk cache sized from its volume, Compose state objects and shared singletons.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.protocol

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import app.goalset2.GoalSetDetailFragment
import app.retry.SettingsViewModel
import app.support.IndexedFunction
import b2.x0_2
import app.coroutines2.n0_2
import java.lang.reflect.Method
import kotlinx.serialization.internal.EnumSerializer
import org.mibevel.lib.ui.settings.SettingsActivity
import x.i1_2
import androidx.compose.foundation.ScrollState
import x.w0_2
import x0.b1_2
import swipe.u0_2
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * Shared factory function: the selector picks which value [invoke] produces.
 * Bare field reads below only trigger initialisation of the holding class.
 */
class ServiceFactory(@JvmField val selector: Int) : () -> Any? {

    /**
     * Each call evaluates its branch afresh, so constructing branches return a new object every
     * time; selectors outside 0..28, negatives included, fall through to the else value.
     */
    override fun invoke(): Any? {
        return when (selector) {
            // The serial name string, not the Kotlin class name, identifies these enums to
            // kotlinx.serialization.
            0 -> EnumSerializer("org.mibevel.lib.externaldevices.technical.huaweiwear.MessageType", UpdateType.values())
            1 -> EnumSerializer("org.mibevel.lib.externaldevices.technical.huaweiwear.StatusUpdate.State", RideState.values())
            2 -> x0_2(b2.f0_2.c(1308617531))
            3 -> {
                m0.r_2.a
                null
            }
            // Selectors 4 and 5 build separate instances from the same argument.
            4 -> q3.j_2(0L)
            5 -> q3.j_2(0L)
            // getThreadSession is private, so it is found reflectively and made accessible; any
            // failure, such as the method being absent, yields null.
            6 -> try {
                val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                declaredMethod.isAccessible = true
                declaredMethod
            } catch (e: Throwable) {
                null
            }
            7 -> try {
                // Reads a Method from a lazy holder and looks up beginTransaction(int,
                // SQLiteTransactionListener, int, CancellationSignal) on that method's return
                // type; a null Method or any reflection error gives null.
                val value = (n7.b_2.d as Lazy<*>).value as Method?
                value?.returnType?.getDeclaredMethod(
                    "beginTransaction",
                    Integer.TYPE,
                    SQLiteTransactionListener::class.java,
                    Integer.TYPE,
                    CancellationSignal::class.java,
                )
            } catch (e: Throwable) {
                null
            }
            8 -> {
                GoalSetDetailFragment.ZERO
                Unit
            }
            9 -> {
                p1.b_2.a
                p1.a_2.a
            }
            // Work posted to this Handler runs on the main thread.
            10 -> Handler(Looper.getMainLooper())
            11 -> {
                q8.q_2.a
                q8.a_2.a
            }
            12 -> q8.l_2.a
            13 -> r1.c_2(LinkedHashMap())
            14 -> {
                r1.g_2.a
                null
            }
            15 -> {
                t0.f_2.a
                null
            }
            16 -> {
                t1.e_2.a
                null
            }
            17 -> {
                t1.f_2.a
                null
            }
            18 -> {
                val fileSystem = qd.n_2.a
                val directory = qd.n_2.b.e("coil3_disk_cache")
                // This 10 MiB default stays in force if creating the directory or reading StatFs
                // throws.
                var maxSize = 10485760L
                try {
                    val file = directory.toFile()
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)
                    // Example: 4096-byte blocks times 1,000,000 blocks is 4,096,000,000 bytes, and
                    // 2% is 81,920,000, inside the bounds and kept; a 200 MiB volume gives about 4
                    // MiB, raised to 10 MiB.
                    val blockCount = stats.blockCountLong
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong().coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                }
                t8.f_2(maxSize, fileSystem, directory)
            }
            19 -> {
                SettingsActivity.DEFAULT_FLAG
                val builder = c7.e0_2(4)
                val initializer = IndexedFunction(21)
                builder.b(SettingsViewModel::class, initializer)
                builder.d()
            }
            20 -> {
                // IndexedFunction(23) is the observer's change executor, and d() is called before
                // the observer is returned.
                val observer = SnapshotStateObserver(IndexedFunction(23))
                observer.d()
                observer
            }
            21 -> {
                w0_2.a
                x.g0_2.a
            }
            22 -> i1_2()
            23 -> ScrollState(0)
            24 -> {
                n0_2.a
                qc.e_2.c
            }
            25 -> {
                x0.h0_2.a
                null
            }
            26 -> b1_2.b
            27 -> Unit
            28 -> {
                u0_2.a
                true
            }
            else -> z8.c_2.a
        }
    }

}
