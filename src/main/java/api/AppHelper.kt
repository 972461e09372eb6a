/*
 * Bundles unrelated helpers in one class that implements several provider and callback interfaces.
 * They cover font lookup, which maps a weight to a sans-serif family name and falls back to plain
 * sans-serif, and a transform switched by mode. They also cover lazily created shared instances
 * built under this object's monitor, loading of serialized category settings, and encoding of HTTP
 * protocol names. Every typeface path ends in the companion's createTypeface, so getTypeface and
 * resolveFamily follow its rules. The synchronized members all lock the same AppHelper instance,
 * so signalReady's notifyAll wakes only threads waiting on that instance.
 */
package api

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import androidx.datastore.core.CorruptionException
import app.bootstrap.CategoryHolder
import kotlinx.coroutines.CancellableContinuation
import app.devices.DeviceRepository
import app.devices.SensorHub
import app.dispatch.Signal
import app.file.Buffer
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzkh
import com.huawei.wearengine.p2p.SendCallback
import androidx.collection.MutableIntObjectMap
import containers.MapDefaults
import androidx.collection.MutableScatterMap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import fonts.FontMarker
import okhttp3.Protocol
import items.Item
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream
import logging.AppLogger
import org.maplibre.android.offline.OfflineManager
import resolvers.FamilyResolver
import storage.CorruptionHandler
import tags.ProviderTag
import text.WrappedSequence
import typefaces.TypefaceProvider
import utils.TypefaceStyles

/**
 *  Mixed helpers.
 */
class AppHelper : TypefaceProvider, CorruptionHandler, FamilyResolver, ProviderTag, FontMarker,
    Transformer<Any?, Any?>, SendCallback {
    /**
     * Selects the behaviour of [apply].
     */
    val mode: Int

    constructor() {
        // The no-argument constructor selects mode 12, which apply handles in its non-list branch.
        mode = 12
        MutableIntObjectMap<Any?>(16)
        // read only for its static initialization
        MapDefaults.defaultSlots
        MutableScatterMap<Any?, Any?>()
    }

    constructor(continuation: CancellableContinuation<*>, mode: Int) {
        this.mode = mode
    }

    constructor(continuation: CancellableContinuation<*>, list: ArrayList<*>) {
        // Mode 18 also takes apply's else branch, like every mode other than 0.
        mode = 18
    }

    constructor(mode: Int) {
        this.mode = mode
    }

    public override fun getTypeface(fontWeight: FontWeight, style: Int): Typeface? =
        createTypeface(null, fontWeight, style)

    override fun apply(input: Any?): Any? =
        when (mode) {
            // Mode 0 expects a nullable list and yields the value of its first Item, or null when
            // the list is null or empty; a first element that is not an Item makes the cast throw
            // ClassCastException.
            0 -> {
                val list = input as List<*>?
                if (list != null && list.size > 0) (list[0] as Item).value() else null
            }
            else -> (input as zzkh).zzQ()
        }

    override fun handleCorruption(e: CorruptionException): Any? {
        // Rethrowing makes corruption fail for the caller rather than supplying replacement data.
        throw e
    }

    override fun resolveFamily(family: FontFamily, fontWeight: FontWeight, style: Int): Typeface {
        // Integer division buckets weights by hundreds: 350 gives 3 and maps to sans-serif-light,
        // and 700 gives 7 and maps to plain sans-serif; buckets of 11 or more take the else
        // branch.
        val weightBucket = fontWeight.weight / 100
        val familyName = when {
            weightBucket in 0 until 2 -> "sans-serif-thin"
            weightBucket in 2 until 4 -> "sans-serif-light"
            weightBucket == 4 -> "sans-serif"
            weightBucket == 5 -> "sans-serif-medium"
            weightBucket in 6 until 8 -> "sans-serif"
            weightBucket in 8 until 11 -> "sans-serif-black"
            else -> "sans-serif"
        }
        // If the lookup yields null, including a discarded match, the result falls back to
        // createTypeface with sans-serif.
        val typeface =
            (if (familyName.isNotEmpty()) {
                // A named typeface equal to the default-family typeface for this weight and style,
                // or to what createTypeface gives with no family, is discarded as null.
                createTypeface(familyName, fontWeight, style).let { typeface ->
                    if (typeface == Typeface.create(
                            Typeface.DEFAULT,
                            TypefaceStyles.toAndroidStyle(fontWeight, style)
                        )
                        || typeface == createTypeface(null, fontWeight, style)
                    ) {
                        null
                    } else {
                        typeface
                    }
                }
            } else {
                null
            }) ?: createTypeface("sans-serif", fontWeight, style)
        return typeface
    }

    /**
     * Loads category settings stored on device.
     * The category settings are currently kept in a file using ordinary serialization.
     */
    @Synchronized
    fun loadCategorySettings(context: Context): CategoryHolder {
        // return the already loaded settings
        val catHolder = CategoryHolder.instance
        // Once an instance exists it is returned without reading the file again.
        if (catHolder != null) return catHolder

        // read settings from file
        val CATEGORY_LIB_FILE_NAME = "navikilib_categorysettings.dat"
        var fis: FileInputStream? = null
        var ois: ObjectInputStream? = null
        try {
            var categories: CategoryHolder? = null
            try {
                // Any failure here is swallowed by the catch below and leaves categories null.
                // This covers a missing file, an unreadable stream, or a stored object that is not
                // a CategoryHolder.
                fis = context.openFileInput(CATEGORY_LIB_FILE_NAME)
                ois = ObjectInputStream(fis)
                categories = ois.readObject() as CategoryHolder
                CategoryHolder.instance = categories
            } catch (ex: Exception) {
                // ignore
            }
            if (categories == null) {
                // When reading failed, a fresh CategoryHolder is created and cached, so the method
                // returns a non-null holder even when there is no file.
                categories = CategoryHolder()
                CategoryHolder.instance = categories
            }
            return categories!!
        } finally {
            // Each stream is closed on its own, and a failing close is only logged, so a close
            // error does not replace the returned holder; if the ObjectInputStream constructor
            // failed, only fis is non-null here.
            if (fis != null) {
                try {
                    fis.close()
                } catch (e: IOException) {
                    AppLogger.instance.warn(e, "cannot close stream")
                }
            }
            if (ois != null) {
                try {
                    ois.close()
                } catch (e: IOException) {
                    AppLogger.instance.warn(e, "cannot close stream")
                }
            }
        }
    }

    /**
     * Provide singleton only once
     */
    @Synchronized
    fun getPrimaryInstance(context: Context): SensorHub =
        SensorHub.instance
        // check in lock first
            ?: synchronized(this@AppHelper) {
                // The second read inside the lock means only the first caller that finds no
                // instance constructs a SensorHub and stores it; later callers get the stored one.
                SensorHub.instance
                // check again before constructing SensorHub
                 ?: SensorHub(context).also { SensorHub.instance = it }
            }

    @Synchronized
    fun getSecondaryInstance(res: Context): DeviceRepository =
        DeviceRepository.instance
        // check in lock first
         ?: synchronized(this@AppHelper) {
            // Same check-then-create as getPrimaryInstance, applied to DeviceRepository.
            DeviceRepository.instance
            // check again before constructing DeviceRepository
             ?: DeviceRepository(res).also { DeviceRepository.instance = it }
        }

    @Synchronized
    fun getOfflineManager(context: Context): OfflineManager {
        // The first call creates an OfflineManager from the given context and stores it on
        // OfflineManager; later calls return the stored one and ignore their context.
        if (OfflineManager.e == null) {
            OfflineManager.e = OfflineManager(context)
        }
         return OfflineManager.e!!
    }

    /**
     * Returns the signature array that getPackageInfo reports; it throws
     * PackageManager.NameNotFoundException when the package is not installed.
     */
    fun getSignatures(packageMgr: PackageManager, packageName: String) =
        packageMgr.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    fun isWrappedSequence(sequence: CharSequence): Boolean = sequence is WrappedSequence

    /**
     * Setting ready and calling notifyAll under this instance's lock means threads waiting on the
     * same AppHelper see ready as true when they wake; calling notifyAll without holding the lock
     * would throw IllegalMonitorStateException.
     */
    @Synchronized
    fun signalReady(signal: Signal) { signal.ready = true; (this as java.lang.Object).notifyAll() }

    /**
     * Both send callbacks only log the reported value at debug level.
     */
    override fun onSendProgress(progress: Long) {
        AppLogger.instance.debug("Send progress: $progress")
    }

    override fun onSendResult(result: Int) {
        AppLogger.instance.debug("Send result: $result")
    }

    companion object {
        /**
         * HTTP/1.0 is dropped and the remaining protocols keep their order as okhttp protocol
         * strings, so [HTTP_1_0, HTTP_1_1, HTTP_2] gives [http/1.1, h2].
         */
        @JvmStatic
        fun toProtocolNames(protocols: List<Protocol>): List<String> =
            protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray? {
            return Buffer().apply {
                // Each remaining name is written as its length followed by its UTF-8 text, then
                // the buffer is snapshotted at its full size.
                for (protocol in toProtocolNames(protocols)) {
                    writeInt(protocol.length)
                    writeUtf8(protocol)
                }
            }.run { snapshot(size) }
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: FontWeight, style: Int): Typeface {
            return when {
                // The plain default case must come before the family-less case, so that normal
                // weight, style 0 and no family yield Typeface.DEFAULT itself. Other family-less
                // requests use defaultFromStyle, and named requests use Typeface.create.
                style == 0 && fontWeight == FontWeight.Normal && familyName.isNullOrEmpty() -> Typeface.DEFAULT
                familyName.isNullOrEmpty() -> Typeface.defaultFromStyle(TypefaceStyles.toAndroidStyle(fontWeight, style))
                else -> Typeface.create(familyName, TypefaceStyles.toAndroidStyle(fontWeight, style))
            }
        }

        @JvmStatic
        val isDalvik: Boolean
            get() = "Dalvik" == System.getProperty("java.vm.name")
    }
}
