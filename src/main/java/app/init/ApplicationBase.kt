/*
 * Process-wide startup for the Android application. onCreate runs a fixed sequence: it registers
 * the instance, installs a default HTTPS hostname verifier and a logger, starts the async
 * security-provider update, and fills content URIs and other static fields that other classes
 * read. Along the way it launches several coroutines, creates notification channels and the push
 * Dispatcher, and sets a one-off offline map database version before MapLibre starts. It also
 * enqueues network-bound periodic jobs and adjusts barometer preferences. Results of the provider
 * update arrive later through onProviderInstalled or onProviderInstallFailed.
 */
package app.init

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build

import androidx.glance.appwidget.protobuf.d1_2

import account.AccountSync
import app.analytics.reportUserProperties
import api.ArrayListFactory
import androidx.work.WorkManager
import android.app.Application as BaseApplication
import app.bootstrap.CategoryLoader
import app.common.EnvironmentLoaderThread
import app.common.ServerUrls
import contexts.ContextProvider
import coroutine.MapReadyAction
import cursor.CursorUtil
import app.devices.SensorHub
import app.log.ErrorHandler
import app.location.AltitudeLocationManager
import logging.AppLogger
import loggers.Logger2
import network.NetworkRequestHolder
import app.ui3.NotificationDialogHelper
import app.offline2.OfflineMapManager
import app.persistence.UserPrefs
import provider.ProviderContract
import app.profile.queries.RemoteViewsUtils
import results.ResultUtils
import app.net.ssl.NaviHostnameVerifier
import tasks.BackgroundTask
import text.StringConcat
import theme.AppTheme
import theming.ModeDelegate
import androidx.appcompat.app.AppCompatDelegate
import app.preview.Dispatcher
import app.userprofile.ProfileDefaults2
import utils.CollectionUtils
import app.utils.AppUtils
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import work.WorkConstraints

import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.maplibre.android.MapLibre
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.storage.FileSource
import org.mibevel.R
import org.mibevel.application.MibevelApplication
import org.mibevel.lib.data.rest.workers.ShortcutWorker
import org.mibevel.lib.data.rest.workers.UpdateUserProfileWorker

@Suppress("DEPRECATION")
abstract class ApplicationBase : BaseApplication(), ProviderInstaller.ProviderInstallListener {

    /**
     * Coroutines launched in this scope start on the main thread unless they switch dispatcher.
     */
    val scope = MainScope()

    companion object {
        // initialize the timber loggers
        @JvmStatic
        fun plantTimberTree() {
            val createForestTree = AppLogger.instance
            val slocTree = Logger2(0)
            if (slocTree === createForestTree) {
                ErrorHandler.fail("Cannot plant Timber into itself.")
            } else {
                // The list and its array snapshot are updated together under the list's lock, so
                // readers of the snapshot see a consistent copy; each call adds one more logger.
                synchronized(AppLogger.loggers) {
                    AppLogger.loggers.add(slocTree)
                    AppLogger.loggerSnapshot = AppLogger.loggers.toTypedArray()
                }
            }
        }
    }

    // Switches the default mode to 1 and re-applies it to every live delegate, then turns off
    // height smoothing once on devices with a pressure sensor.
    fun setupBarometerSmoothing() {
        // Re-applying day/night is skipped when the default mode is already 1.
        if (ModeDelegate.defaultMode != 1) {
            ModeDelegate.defaultMode = 1
            // Delegates are held by weak references; cleared ones are skipped.
            synchronized(ModeDelegate.lock) {
                for (reference in ModeDelegate.delegates) {
                    val delegate = reference.get()
                    if (delegate != null) {
                        (delegate as AppCompatDelegate).applyDayNight()
                    }
                }
            }
        }

        val userPrefs = UserPrefs.holder.getInstance(applicationContext)
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val barometer = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)
        if (barometer != null) {
            // The flag defaults to true, so on the first run on a device with a pressure sensor,
            // smoothing is turned off and the flag cleared. Later runs, and devices without a
            // barometer, leave both preferences alone.
            if(userPrefs.prefs.getBoolean("pref_barometer_altitude_data_smoothing_update_required", true)) {
                userPrefs.editor.run {
                    putBoolean("pref_barometer_altitude_data_smoothing_update_required", false)
                    commit()
                }
                userPrefs.editor.run {
                    putBoolean("pref_smooth_height_data_enabled", false)
                    commit()
                }
            }
        }
    }

    fun initUris() {
        synchronized(d1_2::class.java) {
            ProviderContract.authority = packageName
            ProviderContract.baseUri = Uri.parse("content://" + ProviderContract.authority)
            d1_2.f = ProviderContract.baseUri.buildUpon().appendPath("ways").build()
            ResultUtils.wayUri = ProviderContract.baseUri.buildUpon().appendPath("way").build()
            RemoteViewsUtils.baseUri = ProviderContract.baseUri.buildUpon().appendPath("record").build()
            ArrayListFactory.routingRequestsUri = ProviderContract.baseUri.buildUpon().appendPath("routingrequests").build()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Stored first so that anything started later in this method can reach the application.
        app.AppController.instance = this

        synchronized(NaviHostnameVerifier::class.java) {
            // The type check keeps an already installed verifier of this kind from being replaced
            // again.
            if (HttpsURLConnection.getDefaultHostnameVerifier() !is NaviHostnameVerifier) {
                HttpsURLConnection.setDefaultHostnameVerifier(NaviHostnameVerifier())
            }
        }

        // Runs on its own thread, concurrently with the rest of onCreate.
        EnvironmentLoaderThread(applicationContext).start()

        // initialize the timber loggers
        plantTimberTree()

        // Returns at once; the outcome is reported to the two callbacks at the end of this class.
        ProviderInstaller.installIfNeededAsync(this, this)

        AppTheme.apply(applicationContext)

        val context = this

        scope.launch {
            withContext(Dispatchers.IO) {
                // The category database through its loader (StartupTask kind 0 is an older copy of its open, without the lock): one database, not two.
                CategoryLoader.openDatabase(applicationContext)
            }
        }

        initUris()

        FirebaseAnalytics.getInstance(context)

        // Uses a fresh MainScope rather than scope, switched to IO for reporting.
        MainScope().launch(Dispatchers.IO) {
            reportUserProperties(applicationContext)
        }

        scope.launch {
            withContext(Dispatchers.Default) {
                // The object is constructed on the Default dispatcher and not kept.
                MapReadyAction(applicationContext)
            }
        }

        RemoteViewsUtils.contextProvider = ContextProvider(applicationContext)
        // Throws ClassCastException if the running application is not a MibevelApplication.
        val application = this as MibevelApplication
        NotificationDialogHelper.ensureNotificationChannel(application.applicationContext, "notification_channel_contest")
        NotificationDialogHelper.ensureNotificationChannel(application.applicationContext, "notification_channel_default")
        // The push endpoint is the web base URL followed by "api/t3push/".
        val t3BaseUrl = CollectionUtils.concat(ServerUrls.webBaseUrl, "api/t3push/")
        // Lists the same two channel IDs created just above, default first.
        val channels = ArrayListFactory.of("notification_channel_default")
        channels.add("notification_channel_contest")
        val locale = application.getString(R.string.LanguageKey)
        val glob = ContestTeamUi(application)

        Dispatcher.instance = Dispatcher(t3BaseUrl, channels, locale, glob)

        scope.launch {
            // The cached value is read inside a main-scope coroutine and widened to Long for
            // AccountSync.
            val profileId = ProfileDefaults2.fetchCachedCount(applicationContext)
            AccountSync(applicationContext, profileId.toLong(), true)
        }

        // The prefix is assigned before the derived paths, each of which appends its suffix to
        // getAssetPrefix().
        AppUtils.ASSET_PREFIX = "/mibevelWear/"
        AppUtils.MIBEVEL_LAST_TARGETS = AppUtils.getAssetPrefix() + "lasttargets"
        AppUtils.MIBEVEL_SEARCH_TARGETS = AppUtils.getAssetPrefix() + "searchtargets"
        AppUtils.MIBEVEL_REQUEST_LAST_TARGETS = AppUtils.getAssetPrefix() + "background/request/lasttargets"
        AppUtils.MIBEVEL_SELECTED_SEARCH_TARGET = AppUtils.getAssetPrefix() + "background/selected/searchtarget"
        AppUtils.MIBEVEL_SELECTED_LAST_TARGET = AppUtils.getAssetPrefix() + "background/selected/lasttarget"
        AppUtils.MIBEVEL_SEARCH_TARGET = AppUtils.getAssetPrefix() + "background/search/target"
        AppUtils.MIBEVEL_START_RECORDING = AppUtils.getAssetPrefix() + "background/start/recording"
        AppUtils.getAssetPrefix()

        // one-time migration: set the version of the existing offline database to 6
        val offlineContext = applicationContext
        val offlinePrefs = UserPrefs.holder.getInstance(offlineContext)
        // The flag is cleared before the migration is attempted, so a failed attempt is not
        // retried on the next start.
        if (offlinePrefs.prefs.getBoolean("pref_migrate_offline_db_to_maplibre", true)) {
            offlinePrefs.editor.run {
                putBoolean("pref_migrate_offline_db_to_maplibre", false)
                commit()
            }
            val resourcesPath = FileSource.e(offlineContext)
            val pathBuilder = StringBuilder().append(OfflineMapManager.convertPath(resourcesPath, true))
            // The database path is the converted resources path joined with "mbgl-offline.db".
            val databasePath = StringConcat.join(File.separator, "mbgl-offline.db", pathBuilder)
            try {
                // Flag 0 opens read-write without creating, so a missing file throws and is only
                // logged below.
                val database: SQLiteDatabase? = SQLiteDatabase.openDatabase(databasePath, null, 0)
                if (database != null) {
                    // Sets the SQLite user_version of the existing file.
                    database.version = 6
                    database.close()
                }
            } catch (e: SQLiteCantOpenDatabaseException) {
                AppLogger.instance.logException(e, "No offline database file")
            }
        }
        // MapLibre is initialized only after the version migration above has run.
        MapLibre.getInstance(applicationContext)

        // lift the offline tile count limit
        OfflineManager.getInstance(applicationContext).setOfflineMapboxTileCountLimit(Long.MAX_VALUE)

        CursorUtil.enabled = false

        AltitudeLocationManager.locationFactory.getManager(applicationContext)

        // periodic jobs that only run with a connected network
        val emptyTriggers = emptySet<androidx.work.Constraints.ContentUriTrigger>()
        // Both periodic jobs run only while a network is connected.
        val networkType = NetworkType.CONNECTED
        val sdkInt = Build.VERSION.SDK_INT

        val profileTriggers = LinkedHashSet<androidx.work.Constraints.ContentUriTrigger>()
        // On API 24 and above the trigger set is a copy of an empty set, so neither branch adds
        // content-URI triggers.
        val profileConstraints = WorkConstraints(
            NetworkRequestHolder(null), networkType, false, false, false, false, -1L, -1L,
            if (sdkInt >= 24) profileTriggers.toSet() else emptyTriggers
        )
        // Runs every 60 minutes; KEEP leaves an already enqueued job of the same name in place, so
        // restarting the app does not reset its schedule.
        val profileBuilder = PeriodicWorkRequest.Builder(UpdateUserProfileWorker::class.java, 60L, TimeUnit.MINUTES)
        profileBuilder.setConstraints(profileConstraints)
        val profileRequest = profileBuilder.build()
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork("periodic_work_update_user_profile", ExistingPeriodicWorkPolicy.KEEP, profileRequest)

        val shortcutTriggers = LinkedHashSet<androidx.work.Constraints.ContentUriTrigger>()
        val shortcutConstraints = WorkConstraints(
            NetworkRequestHolder(null), networkType, false, false, false, false, -1L, -1L,
            if (sdkInt >= 24) shortcutTriggers.toSet() else emptyTriggers
        )
        // The shortcut job repeats every 24 hours under the same connected-network constraint and
        // KEEP policy.
        val shortcutBuilder = PeriodicWorkRequest.Builder(ShortcutWorker::class.java, 24L, TimeUnit.HOURS)
        shortcutBuilder.setConstraints(shortcutConstraints)
        val shortcutRequest = shortcutBuilder.build()
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork("periodic_work_update_shortcuts", ExistingPeriodicWorkPolicy.KEEP, shortcutRequest)

        // Runs after the periodic jobs are enqueued; it switches the default night mode and may
        // turn off height smoothing.
        setupBarometerSmoothing()

        // BackgroundTask is constructed on the IO dispatcher.
        scope.launch(Dispatchers.IO) {
            BackgroundTask()
        }

        // The primary sensor hub is created last, after every other startup step has been started.
        SensorHub.instanceHolder.getPrimaryInstance(applicationContext)
    }

    /**
     * Failure is only logged; the recovery intent is not used.
     */
    final override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        AppLogger.instance.logError("Cannot update security provider. Errorcode $errorCode")
    }

    final override fun onProviderInstalled() {
        AppLogger.instance.logInfo("Updated security provider!")
    }
}
